/*
 * Implements o8. The no-argument a returns com.applovin.impl.ii.c(), while the Uri and Map
 * overload hands this factory to ExtractorsFactoryUtil.createExtractors and returns its array.
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

public final class ExtractorsFactoryAlpha implements o8 {

    public ExtractorsFactoryAlpha() {
    }

    @Override // com.applovin.impl.o8
    public final k8[] a() {
        return com.applovin.impl.ii.c();
    }

    @Override // com.applovin.impl.o8
    public k8[] a(Uri uri, Map map) {
        return ExtractorsFactoryUtil.createExtractors(this, uri, map);
    }

}
