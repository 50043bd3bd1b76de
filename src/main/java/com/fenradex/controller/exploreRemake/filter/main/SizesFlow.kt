/*
 * Exposes a nullable response flow as a flow of size root category lists. It collects the upstream
 * through a new SizesFlowCollector for each downstream collector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizesFlow(private val flow: Flow<ExploreRemakeSearchFiltersResponseModel?>?) :
    Flow<List<ExploreRemakeSearchFiltersResponseModel.SizeRootCat?>> {
    /**
     * Throws if the wrapped flow is null.
     */
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SizeRootCat?>>):
            Unit = flow!!.collect(SizesFlowCollector(collector))
}
