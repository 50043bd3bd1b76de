/*
 * Turns a flow of search-filter responses into a flow of brand lists, emitting one list per
 * response in the same order.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelBrandsFlow(private val flow: Flow<ExploreRemakeSearchFiltersResponseModel>):
    Flow<List<ExploreRemakeSearchFiltersResponseModel.BrandItem>> {
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.BrandItem>>) {
        // Each collect call starts a new collection of the upstream flow through a new brands
        // collector.
        flow.collect(ExploreRemakeFilterListViewModelBrandsCollector(collector))
    }
}
