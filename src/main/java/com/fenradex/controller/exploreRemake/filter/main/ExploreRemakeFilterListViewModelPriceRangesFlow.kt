/*
 * Exposes the price ranges of a response flow as a cold flow of their own; the upstream type is
 * fixed, so unlike the generic sibling flows no unchecked cast is needed.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the price ranges of each search filter response emitted by [upstream].
 */
class ExploreRemakeFilterListViewModelPriceRangesFlow(
    private val upstream: Flow<ExploreRemakeSearchFiltersResponseModel>,
) : Flow<List<ExploreRemakeSearchFiltersResponseModel.PriceRangeItem>> {
    /**
     * Completion, errors and cancellation of the upstream pass straight through to the caller of
     * collect.
     */
    override suspend fun collect(
        collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.PriceRangeItem>>,
    ) {
        // A new collector wraps each call, so every collection of this flow starts its own
        // upstream collection with no shared state.
        upstream.collect(ExploreRemakeFilterListViewModelPriceRangesCollector(collector))
    }
}
