/*
 * Holds static handlers for the start, progress and bitmap events of an
 * ImageCapture.OnImageSavedCallback. Each one ignores the callback and its arguments.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;

public abstract class ImageCaptureCallbacks {
   public static void onCaptureStarted(ImageCapture.OnImageSavedCallback callback) {
   }

   public static void onCaptureProgress(ImageCapture.OnImageSavedCallback callback, int progress) {
   }

   public static void onBitmapAvailable(ImageCapture.OnImageSavedCallback callback, Bitmap bitmap) {
   }
}
