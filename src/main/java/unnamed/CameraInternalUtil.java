/*
 * Static helpers over a CameraInternal. Two return its internal control and info, and one returns
 * the library's default config without looking at the camera. The rest return fixed or lens-based
 * answers, or have empty bodies.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

public abstract class CameraInternalUtil {
   public static CameraControl getCameraControl(CameraInternal camera) {
      return camera.getCameraControlInternal();
   }

   public static CameraInfo getCameraInfo(CameraInternal camera) {
      return camera.getCameraInfoInternal();
   }

   public static CameraConfig getDefaultCameraConfig(CameraInternal camera) {
      return CameraConfigs.defaultConfig();
   }

   /**
    * Returns true for every camera, including a null one, without reading any state.
    */
   public static boolean isCameraAvailable(CameraInternal camera) {
      return true;
   }

   public static boolean isFrontFacing(CameraInternal camera) {
      boolean frontFacing;
      // Lens facing 0 is the front-facing constant, so a front camera gives true and a back camera
      // (1) gives false.
      if (camera.getCameraInfo().getLensFacing() == 0) {
         frontFacing = true;
      } else {
         frontFacing = false;
      }

      return frontFacing;
   }

   /**
    * Attach state, config and enabled flag are stored nowhere, so the getters above never reflect
    * these calls.
    */
   public static void setAttached(CameraInternal camera, boolean attached) {
   }

   public static void setCameraConfig(CameraInternal camera, CameraConfig config) {
   }

   public static void setEnabled(CameraInternal camera, boolean enabled) {
   }
}
