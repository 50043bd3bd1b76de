/*
 * Converts each upstream list of selected filter options into the option items that
 * findSelectedOptionItems returns for the LOCATION type, emitting one downstream list per upstream
 * value.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.flow.FlowCollector

class LocationOptionsFlowCollector<T>(
    private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem?>>,
    private val viewModel: ExploreRemakeFilterListViewModel?,
)
    : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items = value as List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>
        // The member extension is reached through with on the view model, which therefore must be
        // non-null when a value arrives.
        collector.emit(with(viewModel!!) { items.findSelectedOptionItems(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.LOCATION) })
    }

}
