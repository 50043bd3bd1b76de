/*
 * Provides a cold flow of personalization size option lists; every collect starts the upstream
 * again through a new ExploreRemakeFilterListViewModelPersonalizationSizesCollector, which does
 * the conversion, and no state is kept between collections.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelPersonalizationSizesFlow<T>(private val upstream: Flow<T>)  : Flow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>> {

    /**
     * Collection suspends until the upstream completes or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>) {

        // Upstream must emit ExploreRemakeSearchFiltersResponseModel values. The cast is not
        // checked, so a wrong type fails only when an element arrives.
        upstream.collect(ExploreRemakeFilterListViewModelPersonalizationSizesCollector(collector) as FlowCollector<T>)

    }
}
