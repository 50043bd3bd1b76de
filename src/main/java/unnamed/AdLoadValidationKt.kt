/*
 * An extension on p0 that takes an instance and load parameters and performs no check.
 */
package unnamed

import com.ironsource.p0
import com.ironsource.uf

internal fun p0.validateAdLoad(adInstance: uf, loadParams: Map<String, Any>) {
    /* no-op */
}
