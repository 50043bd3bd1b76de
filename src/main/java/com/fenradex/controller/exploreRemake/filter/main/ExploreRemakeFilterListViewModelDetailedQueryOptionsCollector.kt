/*
 * Turns each list of selected filter options into the matching DETAILED_QUERY option items. It
 * uses the view model's findSelectedOptionItems extension, which can only be reached inside
 * with(viewModel), and forwards the result to the wrapped collector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelDetailedQueryOptionsCollector(val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>,val viewModel: ExploreRemakeFilterListViewModel) : FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>> {


    /**
     * The lookup runs in the collecting coroutine, so an exception it throws ends the upstream
     * collect.
     */
    override suspend fun emit(selectedOptions: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>) {

        // Only the DETAILED_QUERY type is resolved here. One list is emitted for every upstream
        // list, even when nothing matches, so downstream always sees a result.
        collector.emit(with(viewModel) { selectedOptions.findSelectedOptionItems(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.DETAILED_QUERY) })

    }
}
