package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

/**
 * Builds a camera2 MultiResolutionStreamInfo from width, height and physical camera id through its
 * constructor.
 */
public abstract class MultiResolutionStreamInfoFactory {
   public static MultiResolutionStreamInfo createStreamInfo(int width, int height, String physicalCameraId) {
      return new MultiResolutionStreamInfo(width, height, physicalCameraId);
   }
}
