/*
 * Gives a Flow that re-emits only the null values of its source, by routing the source through
 * NullValueFilterCollector on each collect.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullValueFilterFlow(
    private val source: Flow<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?>
) : Flow<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?> {

    override suspend fun collect(
        collector: FlowCollector<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?>
    ) {
        // A new wrapper is made per collect call, and the source's completion or exception reaches
        // the caller unchanged.
        source.collect(
            NullValueFilterCollector(collector)
        )
    }
}
