/*
 * Declares one static method taking an EncoderCallback; its empty body has no effect when called.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

public abstract class EncoderCallbackHelper {

    public static void registerCallback(EncoderCallback callback) {

    }
}
