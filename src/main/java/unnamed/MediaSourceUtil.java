/*
 * Static media-source helpers. prepareSource forwards to the source with PlayerId.UNSET; the rest
 * return fixed answers (false, true or null) or have empty bodies.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class MediaSourceUtil {
   public static void prepareSource(MediaSource source, MediaSource.MediaSourceCaller caller, TransferListener listener) {
      // PlayerId.UNSET fills the player-id argument, because this helper takes only a caller and a
      // transfer listener.
      source.prepareSource(caller, listener, PlayerId.UNSET);
   }

   public static boolean isSingleWindow(MediaSource source, MediaItem item) {
      return false;
   }

   public static boolean isPrepared(MediaSource source) {
      return true;
   }

   public static void releaseItem(MediaSource source, MediaItem item) {
   }

   public static Timeline getTimeline(MediaSource source) {
      // Returns null for every source, so callers must handle a missing timeline.
      return null;
   }
}
