/*
 * Two empty tk extensions receive a ready placement instance, and a waterfall list that may hold
 * nulls together with its winner.
 */
package unnamed

import com.ironsource.tg
import com.ironsource.tk
import com.ironsource.v

internal fun tk.onPlacementInstanceReady(
    instance: v, placementName: String, publisherDataHolder: tg) {
    /* no-op */
}

internal fun tk.onWaterfallWinner(
    waterfallInstances: List<v?>, winnerInstance: v
) {
    /* no-op */
}
