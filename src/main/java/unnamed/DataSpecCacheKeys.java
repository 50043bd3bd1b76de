/*
 * Derives a cache key from a DataSpec: its explicit key when set, otherwise its URI as text.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

public abstract class DataSpecCacheKeys {
   // Touches CacheKeyFactory so its default instance is initialized.
   static {
      CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
   }

   public static String getCacheKey(DataSpec spec) {
      String key = spec.key;
      String cacheKey = key;
      // Only a null key falls back to the URI text; an empty key is returned as it is.
      if (key == null) {
         cacheKey = spec.uri.toString();
      }

      return cacheKey;
   }
}
