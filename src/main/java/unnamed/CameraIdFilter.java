/*
 * Camera filter that holds one fixed camera id and hands each filtering pass to
 * Camera2CameraCoordinator.a. The filter's identifier comes from CameraFilterUtil.
 */
package unnamed;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {
   /**
    * Set once in the constructor and passed on every filter call.
    */
   public final String cameraId;

   public CameraIdFilter(String cameraId) {
      this.cameraId = cameraId;
   }

   @Override
   public final List filter(List cameraInfos) {
      return Camera2CameraCoordinator.a(this.cameraId, cameraInfos);
   }

   @Override
   public Identifier getIdentifier() {
      return CameraFilterUtil.getIdentifier(this);
   }
}
