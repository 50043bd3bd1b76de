/*
 * Implements o8. The no-argument a returns of.e(), while the Uri and Map overload hands this
 * factory to ExtractorsFactoryUtil.createExtractors and returns whatever array it produces.
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.k8;
import com.applovin.impl.o8;
import com.applovin.impl.of;

import java.util.Map;

public final class ExtractorsFactoryGamma implements o8 {

    public ExtractorsFactoryGamma() {
    }

    @Override // com.applovin.impl.o8
    public final k8[] a() {
        return of.e();
    }

    @Override // com.applovin.impl.o8
    public k8[] a(Uri uri, Map map) {
        return ExtractorsFactoryUtil.createExtractors(this, uri, map);
    }

}
