/*
 * Gives fixed answers for any ImageAnalysis.Analyzer: null target resolution, rotation 0, and a
 * setTransform that ignores the matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;

public abstract class ImageAnalyzerHelper {
    public static Size getTargetResolution(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    public static int getTargetRotation(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    public static void setTransform(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }
}
