/*
 * Collects the view model's child category flow into a ChildCategoryCollector, and observe stays
 * suspended while that collection runs.
 */
package com.fenradex.controller.exploreRemake.product

internal class ChildCategoryObserver(
    private val activity: ExploreRemakeProductActivity
) {

    suspend fun observe() {
        activity.viewModel.childCategoryList.collect(
            ChildCategoryCollector(activity)
        )
    }
}
