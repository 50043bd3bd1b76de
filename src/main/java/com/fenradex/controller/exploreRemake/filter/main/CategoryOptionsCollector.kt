/*
 * Turns each upstream list of selected filter options into the CATEGORY option items that the view
 * model finds, and passes that list downstream inside the same emit call.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class CategoryOptionsCollector(
    private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>,
    private val model: ExploreRemakeFilterListViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // with(model) brings the view model's member extensions into scope. A value that is not a
        // List throws and ends collection, and element types are not checked at runtime.
        val categoryOptionList = with(model) { (value as List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>).findSelectedOptionItems(
            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CATEGORY
        ) }
        collector.emit(categoryOptionList)
    }
}
