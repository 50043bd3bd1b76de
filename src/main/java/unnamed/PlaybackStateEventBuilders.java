/*
 * Returns a new PlaybackStateEvent.Builder on each call, for the caller to fill and build.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

public abstract class PlaybackStateEventBuilders {
    public static PlaybackStateEvent.Builder createBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
