/*
 * Turns each upstream list of selected filter options into the SIZE option items that the view
 * model finds, then forwards that list to the wrapped collector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class SizeOptionsCollector(
    private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>,
    private val model: ExploreRemakeFilterListViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-List value throws here, and element types are not checked at runtime.
        val sizeOptionList = with(model) { (value as List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>).findSelectedOptionItems(
            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SIZE
        ) }
        collector.emit(sizeOptionList)
    }
}
