/*
 * Turns a flow of search-filter responses into a flow of color lists, emitting one list per
 * response in the same order.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelColorsFlow(private val flow: Flow<ExploreRemakeSearchFiltersResponseModel>):
    Flow<List<ExploreRemakeSearchFiltersResponseModel.ColorItem>> {
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.ColorItem>>) {
        // Each collect call starts a new collection of the upstream flow through a new colors
        // collector.
        flow.collect(ExploreRemakeFilterListViewModelColorsCollector(collector))
    }
}
