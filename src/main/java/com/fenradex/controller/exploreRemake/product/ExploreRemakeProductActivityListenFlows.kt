/*
 * Starts every flow collector and observer the product screen needs, each in its own child
 * coroutine of the caller's scope, so one suspended collection never blocks another and cancelling
 * that scope stops all twelve; observers are built anew on each call.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one child coroutine per flow the product screen observes.
internal fun CoroutineScope.launchProductFlowCollectors(activity: ExploreRemakeProductActivity) {
    launch { activity.collectProductList() }
    launch { activity.collectQuickFilterTypes() }
    launch { QuickFilterOptionsObserver(activity).observe() }
    launch { ChildCategoryObserver(activity).observe() }
    launch { collectOpenedQuickFilterField(activity) }
    launch { collectQuickFilterFieldChanges(activity) }
    launch { EndlessScrollObserver(activity).observe() }
    launch { collectNoMoreData(activity) }
    launch { collectEndlessScrollingError(activity) }
    launch { activity.collectSortAlerts() }
    launch { activity.collectErrorMessages() }
    launch { activity.collectImageUploadErrors() }
}
