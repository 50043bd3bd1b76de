/*
 * An extension on rb that takes an sb handler and does nothing.
 */
package unnamed

import com.ironsource.rb
import com.ironsource.sb

internal fun rb.pushAdHandler(handler: sb) {
    /* no-op */
}
