/*
 * Presents filter rows as a cold flow: each collect runs the upstream again through a new
 * ExploreRemakeFilterListViewModelFilterListCollector, which turns every response into a row list.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelFilterListFlow<T>(private val upstream: Flow<T>,val viewModel: ExploreRemakeFilterListViewModel)  : Flow<List<ExploreRemakeFilterItem>> {

    /**
     * The cast is unchecked, so an upstream of the wrong type fails with a ClassCastException only
     * when its first element arrives.
     */
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeFilterItem>>) {

        // Upstream must emit ExploreRemakeSearchFiltersResponseModel values. Each collect binds a
        // new collector to the same viewModel.
        upstream.collect(ExploreRemakeFilterListViewModelFilterListCollector(collector,viewModel) as FlowCollector<T>)

    }
}
