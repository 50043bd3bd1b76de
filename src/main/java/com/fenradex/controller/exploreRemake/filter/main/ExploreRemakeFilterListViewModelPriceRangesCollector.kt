/*
 * Takes the price range list out of each search filter response and passes it on unchanged.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the price ranges of each received search filter response to [downstream].
 */
class ExploreRemakeFilterListViewModelPriceRangesCollector(
    private val downstream: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.PriceRangeItem>>,
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel> {
    /**
     * Emit suspends until the downstream has handled the list, so a slow consumer also slows the
     * upstream.
     */
    override suspend fun emit(value: ExploreRemakeSearchFiltersResponseModel) {
        // The list is forwarded even when empty, so downstream gets one emission per response.
        downstream.emit(value.priceRanges)
    }
}
