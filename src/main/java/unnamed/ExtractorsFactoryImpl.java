/*
 * Implements o8. The no-argument a returns q0.e(), and the Uri-and-map overload goes through
 * ExtractorsFactoryUtil, which calls back into the no-argument a.
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

public final class ExtractorsFactoryImpl implements o8 {
   @Override
   public final k8[] a() {
      return com.applovin.impl.q0.e();
   }

   @Override
   public k8[] a(Uri item, Map extras) {
      return ExtractorsFactoryUtil.createExtractors(this, item, extras);
   }
}
