/*
 * Provides static helpers for a DrmSessionManager. prepare and release do nothing, and
 * emptySessionReference ignores all of its arguments.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmSessionHelper {
   public static void prepare(DrmSessionManager manager) {
   }

   public static DrmSessionManager.DrmSessionReference emptySessionReference(DrmSessionManager manager, DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
      // Returns the shared EMPTY reference, so every manager, dispatcher and format yields the
      // same object.
      return DrmSessionManager.DrmSessionReference.EMPTY;
   }

   public static void release(DrmSessionManager manager) {
   }
}
