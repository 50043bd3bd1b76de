/*
 * Implements o8: a() returns l.c(), and the Uri and Map overload goes to
 * ExtractorsFactoryDefaults.createExtractors with this factory.
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.l;
import com.applovin.impl.o8;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements o8 {
    @Override
    public final k8[] a() {
        return l.c();
    }

    @Override
    public k8[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
