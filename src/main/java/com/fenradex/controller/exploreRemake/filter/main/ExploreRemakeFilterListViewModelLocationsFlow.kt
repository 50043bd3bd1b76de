/*
 * Turns a flow of search-filter responses into a flow of location lists, emitting one list per
 * response in the same order.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelLocationsFlow(private val flow: Flow<ExploreRemakeSearchFiltersResponseModel>):
    Flow<List<ExploreRemakeSearchFiltersResponseModel.LocationItem>> {
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.LocationItem>>) {
        // Each collect call starts a new collection of the upstream flow through a new locations
        // collector.
        flow.collect(ExploreRemakeFilterListViewModelLocationsCollector(collector))
    }
}
