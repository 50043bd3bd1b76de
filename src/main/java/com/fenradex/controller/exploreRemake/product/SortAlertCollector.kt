/*
 * Turns each sort order emitted by the view model into a Sort-type dialog fragment, shown through
 * the activity's fragment manager under the fixed tag "sort_alert_dialog".
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters

import kotlinx.coroutines.flow.FlowCollector

// Shows the sort alert dialog unless one is already showing.
class SortAlertCollector(private val activity: ExploreRemakeProductActivity) : FlowCollector<ExploreRemakeSearchSelectedFilters.SearchOrderBy> {
    override suspend fun emit(value: ExploreRemakeSearchSelectedFilters.SearchOrderBy) {
        val manager = activity.supportFragmentManager
        // A later emit is dropped while the earlier dialog can still be found by this tag.
        if (manager.findFragmentByTag("sort_alert_dialog") != null) return
        // show can throw, for example an IllegalStateException after the activity's state is
        // saved.
        try {
            ExploreRemakeSearchUpcomingFeatureFragment
                .newInstance(ExploreRemakeSearchUpcomingFeatureFragment.Type.Sort(value))
                .show(manager, "sort_alert_dialog")
        } catch (e:Exception) {
            // The error is only printed and this sort event is lost.
            e.printStackTrace()
        }
    }
}
