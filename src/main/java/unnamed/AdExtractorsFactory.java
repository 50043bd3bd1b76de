/*
 * Implements the o8 interface by forwarding a() to cp.e() and the Uri-and-map overload to
 * AppLovinExtractorsDefaults, passing this instance.
 */
package unnamed;

import android.net.Uri;

import com.applovin.impl.cp;
import com.applovin.impl.k8;
import com.applovin.impl.o8;

import java.util.Map;

public final class AdExtractorsFactory implements o8 {
    @Override
    public final k8[] a() {
        return cp.e();
    }

    @Override
    public k8[] a(Uri uri, Map map) {
        return AppLovinExtractorsDefaults.extractorsFor(this, uri, map);
    }
}
