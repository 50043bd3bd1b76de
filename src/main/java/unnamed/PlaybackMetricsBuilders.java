/*
 * Each call supplies a fresh PlaybackMetrics.Builder for media metrics sessions.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
