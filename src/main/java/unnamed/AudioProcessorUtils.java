/*
 * Returns the given long unchanged and never reads the AudioProcessor argument.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

public abstract class AudioProcessorUtils {
    public static long identity(AudioProcessor audioProcessor, long j) {
        return j;
    }
}
