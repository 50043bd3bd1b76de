/*
 * Seven static hooks, one for each capture event from start through completion, failure, abort and
 * lost buffers. Each body is empty, so the callback and every sequence id, frame number, timestamp
 * and result passed in are ignored.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionProcessor;

public abstract class CaptureCallbackUtil {
   public static void onCaptureBufferLost(SessionProcessor.CaptureCallback callback, int captureSequenceId, long frameNumber) {
   }

   /**
    * Takes the timestamp before the sequence id, unlike the other hooks.
    */
   public static void onCaptureCompleted(SessionProcessor.CaptureCallback callback, long timestamp, int captureSequenceId, CameraCaptureResult result) {
   }

   public static void onCaptureFailed(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
   }

   public static void onCaptureProcessStarted(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
   }

   public static void onCaptureSequenceAborted(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
   }

   public static void onCaptureSequenceCompleted(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
   }

   public static void onCaptureStarted(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
   }
}
