/*
 * Passes each no-more-data flag from the view model to the scroll listener.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun collectNoMoreData(
    activity: ExploreRemakeProductActivity
) {
    activity.viewModel.isNoMoreData.collect(
        collector = NoMoreDataCollector(activity)
    )
}
