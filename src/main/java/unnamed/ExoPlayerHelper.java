/*
 * Returns the player's current error from getPlayerError, which is null when there is no error,
 * and a renderer lookup that returns null for every index.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;

public abstract class ExoPlayerHelper {
    public static PlaybackException getPlaybackError(ExoPlayer exoPlayer) {
        return exoPlayer.getPlayerError();
    }

    public static Renderer getRenderer(ExoPlayer exoPlayer, int n) {
        return null;
    }
}
