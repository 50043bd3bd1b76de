/*
 * Gives fixed answers for a SurfaceOutput: a constant input format, a new identity Matrix, and a
 * transform method whose empty body leaves both arrays unchanged.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.SurfaceOutput;

public abstract class SurfaceOutputHelper {

    public static int getInputFormat(SurfaceOutput surfaceOutput) {
        // ImageFormat.PRIVATE
        return 34;
    }

    public static Matrix createIdentityMatrix(SurfaceOutput surfaceOutput) {
        return new Matrix();
    }

    public static void applyTransform(SurfaceOutput surfaceOutput, float[] mat4, float[] mat5, boolean sw) {

    }

}
