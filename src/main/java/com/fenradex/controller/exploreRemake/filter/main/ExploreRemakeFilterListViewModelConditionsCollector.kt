/*
 * Wraps a condition-list collector so that each incoming search-filter response is passed on as
 * just its conditions list.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelConditionsCollector<T>(private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.ConditionItem>>):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The call suspends until the downstream emit returns, so upstream runs at the downstream
        // pace.
        collector.emit((value as ExploreRemakeSearchFiltersResponseModel).conditions)
    }

}
