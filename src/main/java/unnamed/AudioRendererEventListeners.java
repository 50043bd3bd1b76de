/*
 * Gives thirteen static hooks, one per audio renderer event, each taking an
 * AudioRendererEventListener and that event's data. Every body is empty, so no call reaches the
 * listener, changes state or throws, and calls may come in any order or number.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioRendererEventListeners {
    public static void audioEnabled(AudioRendererEventListener listener, DecoderCounters counters) {
    }

    public static void audioDecoderInitialized(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void audioInputFormatChanged(AudioRendererEventListener listener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void audioPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {
    }

    /**
     * bufferSize, bufferSizeMs and elapsedSinceLastFeedMs are not checked, so zero or negative
     * values pass with no effect.
     */
    public static void audioUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void audioDecoderReleased(AudioRendererEventListener listener, String decoderName) {
    }

    public static void audioDisabled(AudioRendererEventListener listener, DecoderCounters counters) {
    }

    public static void audioSessionIdChanged(AudioRendererEventListener listener, int audioSessionId) {
    }

    /**
     * The exception is neither logged nor rethrown here, so a codec error passed to this hook
     * stops at it.
     */
    public static void audioCodecError(AudioRendererEventListener listener, Exception audioCodecError) {
    }

    public static void skipSilenceEnabledChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) {
    }

    public static void audioTrackCreated(AudioRendererEventListener listener, AudioSink.AudioTrackConfig config) {
    }

    public static void audioTrackReleased(AudioRendererEventListener listener, AudioSink.AudioTrackConfig config) {
    }

    /**
     * As with audioCodecError, the sink error is dropped because nothing records or rethrows it.
     */
    public static void audioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {
    }
}
