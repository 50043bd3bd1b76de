/*
 * TrackSelector invalidation listener. Renderer-capability changes are forwarded to
 * InvalidationListenerDefaults with this listener. Every track-selection invalidation triggers the
 * static DefaultPreloadManager.o() call.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackInvalidationListener implements TrackSelector.InvalidationListener {
    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        InvalidationListenerDefaults.onRendererCapabilitiesChanged(this, renderer);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DefaultPreloadManager.o();
    }
}
