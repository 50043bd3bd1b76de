package unnamed;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

/**
 * Extractor factory. The Uri/Map overload goes through ExtractorsFactoryUtil, and the no-argument
 * overload returns j0.c().
 */
public final class DefaultExtractorsFactory implements o8 {
    @Override // com.applovin.impl.o8
    public k8[] a(Uri uri, Map map) {
        return ExtractorsFactoryUtil.createExtractors(this, uri, map);
    }

    @Override // com.applovin.impl.o8
    public final k8[] a() {
        return com.applovin.impl.j0.c();
    }
}
