/*
 * Checks whether an encoder accepts a size, and if it does not but allows swapping, retries with
 * the sides swapped; for example, a rejected 1080x1920 is then tried as 1920x1080.
 */
package unnamed;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;

public abstract class EncoderSizeSupport {

    public static boolean isSizeSupportedEitherWay(VideoEncoderInfo videoEncoderInfo, int width, int height) {
        boolean supported = videoEncoderInfo.isSizeSupported(width, height);
        if (supported || !videoEncoderInfo.canSwapWidthHeight()) {
            return supported;
        }
        return videoEncoderInfo.isSizeSupported(height, width);
    }
}
