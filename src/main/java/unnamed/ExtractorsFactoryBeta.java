/*
 * Implements o8. The no-argument a returns j9.e(), while the Uri and Map overload hands this
 * factory to ExtractorsFactoryUtil.createExtractors and returns whatever array it produces.
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.j9;
import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

public final class ExtractorsFactoryBeta implements o8 {

    public ExtractorsFactoryBeta() {
    }

    @Override // com.applovin.impl.o8
    public final k8[] a() {
        return j9.e();
    }

    @Override // com.applovin.impl.o8
    public k8[] a(Uri uri, Map map) {
        return ExtractorsFactoryUtil.createExtractors(this, uri, map);
    }

}
