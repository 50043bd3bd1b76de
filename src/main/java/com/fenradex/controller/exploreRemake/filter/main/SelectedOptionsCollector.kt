/*
 * Flattens each selected option list into one list that holds the selected items of every option
 * type.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class SelectedOptionsCollector(
    private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>,
    private val model: ExploreRemakeFilterListViewModel,
) : FlowCollector<Any?> {
    /**
     * An upstream of another element type fails inside this emit, either at the cast or when
     * flatMap reads items.
     */
    override suspend fun emit(value: Any?) {
        // Upstream must emit selected option lists; the items of every selected type are joined
        // in list order, so options without items add nothing.
        val options = value as List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>
        // For options holding the items [a, b] and null, the output is [a, b].
        collector.emit(options.flatMap { it.items.orEmpty() })
    }
}
