/*
 * A cold flow of category option lists. Each collect call subscribes to the upstream flow through
 * a new CategoryOptionsCollector, so every upstream value yields exactly one list.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryOptionsFlow(
    private val flow: Flow<Any?>,
    private val model: ExploreRemakeFilterListViewModel,
) : Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>
    ) {
        // This suspends until the upstream completes, and upstream or cast errors reach the
        // caller.
        flow.collect(
            CategoryOptionsCollector(collector, model)
        )
    }
}
