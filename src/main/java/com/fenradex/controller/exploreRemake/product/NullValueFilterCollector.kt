/*
 * Wraps a downstream collector as a filter stage; NullValueFilterFlow puts one around the
 * collector given to each of its collect calls.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

// Forwards only null values.
class NullValueFilterCollector(
    private val collector: FlowCollector<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?>
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?> {

    override suspend fun emit(value: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?) {
        // A non-null value returns without calling the wrapped collector, so the downstream never
        // sees it.
        if (value == null) collector.emit(value)
    }
}
