/*
 * Reduces each upstream list of selected filter options to one Boolean, taken from the view
 * model's isPersonalizationOptionChecked, and emits it downstream.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class PersonalizationCheckedCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: ExploreRemakeFilterListViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a List makes the cast throw.
        val isChecked = with(model) { (value as List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>).isPersonalizationOptionChecked(
        ) }
        collector.emit(isChecked)
    }
}
