/*
 * Exposes the sub category groups of a response flow as a cold flow of their own; the upstream
 * type is fixed, so no cast is needed.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the sub category groups of each search filter response emitted by [upstream].
 */
class ExploreRemakeFilterListViewModelSubCategoriesFlow(
    private val upstream: Flow<ExploreRemakeSearchFiltersResponseModel>,
) : Flow<List<ExploreRemakeSearchFiltersResponseModel.SubCatGroup>> {
    /**
     * Errors, completion and cancellation from the upstream reach the caller of collect unchanged.
     */
    override suspend fun collect(
        collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SubCatGroup>>,
    ) {
        // A new collector wraps each call, so every collection of this flow starts its own
        // upstream collection with no shared state.
        upstream.collect(ExploreRemakeFilterListViewModelSubCategoriesCollector(collector))
    }
}
