/*
 * Scrolls the quick filter list each time an opened field is emitted; null values are dropped
 * before they reach QuickFilterScrollCollector.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.flow.filterNotNull

suspend fun collectOpenedQuickFilterField(
    activity: ExploreRemakeProductActivity
) {
    activity.viewModel.openedQuickFilterField
        .filterNotNull()
        .collect(
            collector = QuickFilterScrollCollector(activity)
        )
}
