/*
 * A cold flow of price option lists. Every collect wraps the caller's collector in a new
 * PriceOptionsCollector and subscribes upstream, giving one list per upstream value.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceOptionsFlow(
    private val flow: Flow<Any?>,
    private val model: ExploreRemakeFilterListViewModel,
) : Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>
    ) {
        // This returns only once the upstream finishes. Exceptions propagate to the caller.
        flow.collect(
            PriceOptionsCollector(collector, model)
        )
    }
}
