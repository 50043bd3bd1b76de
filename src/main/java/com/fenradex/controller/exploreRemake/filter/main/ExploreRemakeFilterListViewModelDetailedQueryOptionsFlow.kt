/*
 * Exposes detailed query option items as a cold flow over an upstream of selected option lists;
 * each collect pairs the downstream collector with an
 * ExploreRemakeFilterListViewModelDetailedQueryOptionsCollector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelDetailedQueryOptionsFlow<T>(private val upstream: Flow<T>,val viewModel: ExploreRemakeFilterListViewModel)  : Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>> {

    /**
     * T is not constrained and the cast to FlowCollector<T> is unchecked, so an upstream of
     * another element type fails with a ClassCastException only when its first element reaches
     * emit.
     */
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>) {

        // Upstream must emit lists of SearchFilterSelectedOption. The viewModel is handed to each
        // new collector so that it can resolve the selected items.
        upstream.collect(ExploreRemakeFilterListViewModelDetailedQueryOptionsCollector(collector,viewModel) as FlowCollector<T>)

    }
}
