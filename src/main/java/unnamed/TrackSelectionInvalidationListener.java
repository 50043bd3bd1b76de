/*
 * Listens for track selection changes. Capability changes go to TrackSelectorDefaults along with
 * this listener, and invalidations call DownloadHelper.a().
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackSelectionInvalidationListener implements TrackSelector.InvalidationListener {
   @Override
   public void onRendererCapabilitiesChanged(Renderer renderer) {
      TrackSelectorDefaults.onRendererCapabilitiesChanged(this, renderer);
   }

   @Override
   public final void onTrackSelectionsInvalidated() {
      // The call takes no arguments, so nothing about this listener reaches it.
      DownloadHelper.a();
   }
}
