/*
 * Track-selection hooks with fixed results. The enable, disable and setSelectionEnabled bodies are
 * empty, chunk loads are never cancelled, and the bitrate estimate is a constant.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class ExoTrackSelectionHelper {
    public static long getLatestBitrateEstimate(ExoTrackSelection exoTrackSelection) {
        // Returns the same negative value whatever selection is passed.
        return -2147483647L;
    }

    public static void enable(ExoTrackSelection exoTrackSelection) {
    }

    public static void setSelectionEnabled(ExoTrackSelection exoTrackSelection, boolean b) {
    }

    public static void disable(ExoTrackSelection exoTrackSelection) {
    }

    public static boolean shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long n, Chunk chunk, List list) {
        // Always false, so a chunk load is never cancelled, whatever the time, chunk or queue.
        return false;
    }
}
