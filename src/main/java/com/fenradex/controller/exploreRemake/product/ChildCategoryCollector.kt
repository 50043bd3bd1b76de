/*
 * Pushes each emitted list of child category options into the chips adapter, then returns the
 * chips list to its first item.
 */
package com.fenradex.controller.exploreRemake.product

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.flow.FlowCollector

internal class ChildCategoryCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>> {

    override suspend fun emit(value: List<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>) {
        activity.quickFilterChipsAdapter.submitListAwait(value)

        // Scrolling waits until the activity is at least STARTED and comes only after
        // submitListAwait has returned.
        activity.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            activity.binding.quickFilterChipsRV.scrollToPosition(0)
        }
    }
}
