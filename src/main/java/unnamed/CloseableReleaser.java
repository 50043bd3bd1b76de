/*
 * Releases a resource of unknown type by trying known kinds in a fixed order, calling the matching
 * close, recycle or release method. Anything unmatched, null included, goes to FallbackReleaser.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class CloseableReleaser {
   public static void release(Object resource) {
      try {
         // AutoCloseable is checked first, so a resource that is also one of the later types is
         // closed here and never reaches its own branch.
         if (resource instanceof AutoCloseable) {
            ((AutoCloseable)resource).close();
            return;
         }

         if (resource instanceof ExecutorService) {
            ExecutorServiceCloser.close((ExecutorService)resource);
            return;
         }

         if (resource instanceof TypedArray) {
            ((TypedArray)resource).recycle();
            return;
         }

         if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)resource).release();
            return;
         }

         if (resource instanceof MediaDrm) {
            ((MediaDrm)resource).release();
            return;
         }

         if (resource instanceof DrmManagerClient) {
            ((DrmManagerClient)resource).release();
            return;
         }

         if (resource instanceof ContentProviderClient) {
            ((ContentProviderClient)resource).release();
            return;
         }

         FallbackReleaser.release(resource);
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached. Writing it lets the compiler
         // treat the catch block as ending, and the original checked or unchecked throwable
         // escapes unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
