/*
 * Forwards the sizes list of every emitted response model downstream, so each upstream value
 * yields exactly one emission.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.FlowCollector

class SizesFlowCollector<T>(private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SizeRootCat?>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value makes the cast to the non-null model type throw.
        collector.emit((value as ExploreRemakeSearchFiltersResponseModel).sizes)
    }

}
