/*
 * Exposes an upstream flow of option-item lists as a flow of condition option items. Each collect
 * passes the downstream collector and view model to a new ConditionOptionsFlowCollector that
 * filters by CONDITION.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConditionOptionsFlow(
    private val flow: Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>?,
    private val viewModel: ExploreRemakeFilterListViewModel?,
)  : Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem?>> {
    /**
     * The wrapped flow must be non-null, or the double-bang throws as soon as collection starts.
     */
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem?>>) = flow!!.collect(ConditionOptionsFlowCollector(collector,viewModel))
}
