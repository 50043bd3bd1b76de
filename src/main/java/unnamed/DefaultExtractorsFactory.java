package unnamed;

import android.net.Uri;

import com.applovin.impl.hg;
import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

/**
 * Extractor factory. The Uri/Map overload goes through ExtractorsFactoryUtil, and the no-argument
 * overload returns hg.c() (a second copy of this class, DefaultExtractorsFactory.2.java, returned
 * com.applovin.impl.j0.c() there).
 */
public final class DefaultExtractorsFactory implements o8 {
   @Override
   public k8[] a(Uri uri, Map map) {
      return ExtractorsFactoryUtil.createExtractors(this, uri, map);
   }

   @Override
   public final k8[] a() {
      return hg.c();
   }
}
