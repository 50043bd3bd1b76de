/*
 * Static methods matching each RequestProcessor.Callback event: capture started, progressed,
 * completed and failed, buffer lost, and sequence completed or aborted. Each one takes the
 * callback as its first argument and has an empty body, so calling any of them leaves the callback
 * and the request untouched.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.RequestProcessor;

public abstract class RequestProcessorCallbacks {

    public static void onCaptureStarted(RequestProcessor.Callback callback, RequestProcessor.Request request, long timestamp, int frameNumber) {

    }

    public static void onCaptureCompleted(RequestProcessor.Callback callback, RequestProcessor.Request request, CameraCaptureResult cameraCaptureResult) {

    }

    public static void onCaptureFailed(RequestProcessor.Callback callback, RequestProcessor.Request request, CameraCaptureFailure cameraCaptureFailure) {

    }

    public static void onCaptureProgressed(RequestProcessor.Callback callback, RequestProcessor.Request request, CameraCaptureResult cameraCaptureResult) {

    }

    public static void onCaptureSequenceAborted(RequestProcessor.Callback callback, int sequenceId) {

    }

    public static void onCaptureSequenceCompleted(RequestProcessor.Callback callback, int sequenceId, long lastFrameNumber) {

    }

    /**
     * frameNumber and streamId are both longs, unlike the int frameNumber in onCaptureStarted.
     */
    public static void onCaptureBufferLost(RequestProcessor.Callback callback, RequestProcessor.Request request, long frameNumber, long streamId) {

    }

}
