/*
 * Passes each endless-scrolling error flag from the view model to the scroll listener's
 * loading-error state.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun collectEndlessScrollingError(
    activity: ExploreRemakeProductActivity
) {
    activity.viewModel.isEndlessScrollingError.collect(
        collector = LoadingErrorCollector(activity)
    )
}
