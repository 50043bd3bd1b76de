/*
 * Because it is inline, the lambda builds the error only when condition is false, and that error
 * is thrown wrapped in hn.
 */
package unnamed

import com.ironsource.hn
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.qq

internal inline fun qq.ensureCondition(condition: Boolean, lazyError: () -> IronSourceError) {
    if (!condition) {
        throw hn(lazyError())
    }
}
