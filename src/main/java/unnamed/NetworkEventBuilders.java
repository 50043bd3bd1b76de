/*
 * Each call returns a new, unset NetworkEvent.Builder for media metrics reporting.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilders {
    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
