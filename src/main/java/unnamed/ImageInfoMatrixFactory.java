/*
 * Returns a fresh identity Matrix on every call, whatever ImageInfo is passed.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.ImageInfo;

public abstract class ImageInfoMatrixFactory {

    public static Matrix createMatrix(ImageInfo imageInfo) {
        return new Matrix();
    }
}
