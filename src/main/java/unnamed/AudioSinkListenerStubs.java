/*
 * Static counterparts of the AudioSink.Listener callbacks, each taking the listener as its first
 * argument. Every body is empty, so a call has no effect and never touches the listener or its
 * other arguments, even when they are null.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkListenerStubs {
    public static void onAudioSessionIdChanged(AudioSink.Listener listener, int audioSessionId) {
    }

    public static void onSinkError(AudioSink.Listener listener, Exception exception) {
    }

    public static void onSinkReady(AudioSink.Listener listener) {
    }

    public static void onAudioTrackInitialized(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void onAudioTrackReleased(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void onOffloadStarted(AudioSink.Listener listener) {
    }

    public static void onOffloadStopped(AudioSink.Listener listener) {
    }

    /**
     * The underrun time in milliseconds is ignored, like every argument in this class.
     */
    public static void onUnderrun(AudioSink.Listener listener, long timeMs) {
    }

    public static void onSilenceDetected(AudioSink.Listener listener) {
    }
}
