/*
 * Static helpers for o8 factories. One returns a new zero-length array; the other ignores the uri
 * and headers and returns factory.a().
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

public abstract class ExtractorsFactoryUtil {
   static {
      o8 factory = o8.a;
   }

   public static k8[] createEmptyExtractors() {
      return new k8[0];
   }

   public static k8[] createExtractors(o8 factory, Uri uri, Map headers) {
      return factory.a();
   }
}
