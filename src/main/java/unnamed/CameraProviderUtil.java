/*
 * Camera selection that always fails: every call throws UnsupportedOperationException, whatever
 * provider and selector are passed, including null.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;

public abstract class CameraProviderUtil {
   public static CameraInfo selectCameraInfo(CameraProvider provider, CameraSelector selector) {
      throw new UnsupportedOperationException("The camera provider is not implemented properly.");
   }
}
