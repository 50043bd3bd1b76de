/*
 * Static methods matching VideoFrameProcessor.Listener events: the end of stream, errors, output
 * format changes, frame availability, frame rate and output size. Each has an empty body and takes
 * the listener first, so none forwards anything to it.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

import java.util.List;

public abstract class VideoFrameListenerHelper {

    public static void onEnded(VideoFrameProcessor.Listener listener) {

    }

    public static void onError(VideoFrameProcessor.Listener listener, VideoFrameProcessingException videoFrameProcessingException) {

    }

    public static void onOutputFormatChanged(VideoFrameProcessor.Listener listener, int type, Format format, List list) {

    }

    /**
     * Each call returns at once, whatever the timestamp or the isLast flag.
     */
    public static void onOutputFrameAvailable(VideoFrameProcessor.Listener listener, long presentationTimeUs, boolean isLast) {

    }

    public static void onFrameRateChanged(VideoFrameProcessor.Listener listener, float frameRate) {

    }

    public static void onOutputSizeChanged(VideoFrameProcessor.Listener listener, int width, int height) {

    }
}
