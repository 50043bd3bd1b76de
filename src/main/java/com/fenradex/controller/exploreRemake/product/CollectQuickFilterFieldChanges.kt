/*
 * Clears search focus and hides the keyboard each time the opened quick filter field emits null,
 * except for the first such null.
 */
package com.fenradex.controller.exploreRemake.product

import kotlinx.coroutines.flow.drop

suspend fun collectQuickFilterFieldChanges(
    activity: ExploreRemakeProductActivity
) {
    // drop(1) discards the first null that passes the filter, so only later nulls run
    // SearchFilterClearCollector.
    NullValueFilterFlow(activity.viewModel.openedQuickFilterField)
        .drop(1)
        .collect(
            collector = SearchFilterClearCollector(activity)
        )
}
