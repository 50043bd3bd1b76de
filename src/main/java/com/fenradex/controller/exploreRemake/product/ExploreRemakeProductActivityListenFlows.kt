package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one child coroutine per flow the product screen observes.
internal fun CoroutineScope.launchProductFlowCollectors(activity: ExploreRemakeProductActivity) {
    // Each collector gets its own child coroutine, so one that never returns does not hold back
    // the rest; cancelling this scope stops all twelve.
    launch { collectProductFlow1(activity) }
    launch { collectProductFlow2(activity) }
    launch { collectProductFlow3(activity) }
    launch { collectProductFlow4(activity) }
    launch { collectProductFlow5(activity) }
    launch { collectProductFlow6(activity) }
    launch { collectProductFlow7(activity) }
    launch { collectProductFlow8(activity) }
    launch { collectProductFlow9(activity) }
    launch { collectProductFlow10(activity) }
    launch { collectProductFlow11(activity) }
    launch { collectProductFlow12(activity) }
}
