/*
 * Turns each upstream list of selected filter options into the PRICE option items that the view
 * model finds, then forwards that list to the wrapped collector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class PriceOptionsCollector(
    private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>,
    private val model: ExploreRemakeFilterListViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The unchecked cast throws for a non-List value, and the element type is not verified at
        // runtime.
        val priceOptionList = with(model) { (value as List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>).findSelectedOptionItems(
            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PRICE
        ) }
        collector.emit(priceOptionList)
    }
}
