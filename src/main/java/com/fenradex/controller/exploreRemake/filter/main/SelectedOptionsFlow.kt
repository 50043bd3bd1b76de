/*
 * A cold flow that runs every upstream value through a SelectedOptionsCollector built with the
 * same view model. Each collect call starts a fresh upstream subscription.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedOptionsFlow(
    private val flow: Flow<Any?>,
    private val model: ExploreRemakeFilterListViewModel,
) : Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>
    ) {
        // This suspends until the upstream completes or fails.
        flow.collect(
            SelectedOptionsCollector(collector, model)
        )
    }
}
