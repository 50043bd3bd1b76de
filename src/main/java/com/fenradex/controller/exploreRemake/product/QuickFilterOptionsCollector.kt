/*
 * Shows each emitted quick filter option list, treating null as empty, and scrolls back to the top
 * only on null or a size change.
 */
package com.fenradex.controller.exploreRemake.product

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.flow.FlowCollector

internal class QuickFilterOptionsCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<List<ExploreRemakeQuickFilterOptionsItem>?> {

    override suspend fun emit(value: List<ExploreRemakeQuickFilterOptionsItem>?) {
        val adapter = activity.quickFilterOptionsAdapter
        // Read before submitting so it compares against the old count: 5 shown and 5 emitted keeps
        // the position, while 5 then 3 scrolls up.
        val shouldScrollToTop = value == null || adapter.itemCount != value.size

        adapter.submitListAwait(value.orEmpty())

        activity.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            if (shouldScrollToTop) {
                activity.binding.quickFilterOptionsRV.scrollToPosition(0)
            }
        }
    }
}
