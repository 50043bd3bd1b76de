/*
 * Takes the sub category group list out of each search filter response and passes it on unchanged.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the sub category groups of each received search filter response to [downstream].
 */
class ExploreRemakeFilterListViewModelSubCategoriesCollector(
    private val downstream: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SubCatGroup>>,
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel> {
    /**
     * Nothing is filtered or sorted here; a group list with repeats reaches the downstream as it
     * is.
     */
    override suspend fun emit(value: ExploreRemakeSearchFiltersResponseModel) {
        // The list is forwarded even when empty, so downstream gets one emission per response.
        downstream.emit(value.subCats)
    }
}
