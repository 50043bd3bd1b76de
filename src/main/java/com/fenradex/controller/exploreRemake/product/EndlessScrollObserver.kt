/*
 * Collects the view model's isEndlessScrolling flow into an EndlessScrollCollector, with observe
 * suspended while collection runs.
 */
package com.fenradex.controller.exploreRemake.product

internal class EndlessScrollObserver(
    private val activity: ExploreRemakeProductActivity
) {

    suspend fun observe() {
        activity.viewModel.isEndlessScrolling.collect(
            EndlessScrollCollector(activity)
        )
    }
}
