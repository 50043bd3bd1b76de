/*
 * Five video-sink listener hooks, covering dropped frames, size changes, the first rendered frame,
 * readiness and errors. All bodies are empty, so the listener is never informed.
 */
package unnamed;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoSink;

public abstract class VideoSinkListenerUtil {
   public static void onFrameDropped(VideoSink.Listener listener) {
   }

   public static void onVideoSizeChanged(VideoSink.Listener listener, VideoSize size) {
   }

   public static void onFirstFrameRendered(VideoSink.Listener listener) {
   }

   public static void onSinkReady(VideoSink.Listener listener) {
   }

   /**
    * The exception is swallowed here and never rethrown.
    */
   public static void onError(VideoSink.Listener listener, VideoSink.VideoSinkException exception) {
   }
}
