/*
 * Exposes a nullable flow of search filter responses as a flow of child option lists. Each collect
 * wraps the downstream collector in a ChildOptionsFlowCollector and collects the upstream through
 * it.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildOptionsFlow(private val flow: Flow<ExploreRemakeSearchFiltersResponseModel?>?) :
    Flow<List<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem?>> {
    /**
     * Throws NullPointerException when the wrapped flow is null.
     */
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem?>>) =
        flow!!.collect(ChildOptionsFlowCollector(collector))
}
