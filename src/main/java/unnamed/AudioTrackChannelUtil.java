/*
 * Maps a channel count to an AudioTrack channel configuration through
 * Util.getAudioTrackChannelConfig; the AudioTrackProvider argument is not used.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public abstract class AudioTrackChannelUtil {
    public static int getChannelConfig(DefaultAudioSink.AudioTrackProvider audioTrackProvider, int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
