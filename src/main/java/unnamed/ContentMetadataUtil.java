/*
 * Reads two cached-content metadata entries: the content length under exo_len and a redirect URI
 * under exo_redir.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;

public abstract class ContentMetadataUtil {
   public static long getContentLength(ContentMetadata metadata) {
      // Gives -1 when no length is stored.
      return metadata.get("exo_len", -1L);
   }

   public static Uri getRedirectUri(ContentMetadata metadata) {
      String redirect = metadata.get("exo_redir", (String)null);
      Uri uri;
      // A missing redirect gives null rather than an empty Uri.
      if (redirect == null) {
         uri = null;
      } else {
         uri = Uri.parse(redirect);
      }

      return uri;
   }
}
