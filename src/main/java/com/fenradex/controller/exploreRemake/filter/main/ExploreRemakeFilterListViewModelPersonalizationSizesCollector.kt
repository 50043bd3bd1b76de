/*
 * Turns each search filter response into selectable option items built from its personalization
 * sizes, for a downstream that expects SearchFilterOptionItem lists.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelPersonalizationSizesCollector(val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>) : FlowCollector<ExploreRemakeSearchFiltersResponseModel> {


    /**
     * For example, sizes with id 3 named "M" and id 7 named "L" become the items ("3", "M") and
     * ("7", "L").
     */
    override suspend fun emit(searchFiltersResponse: ExploreRemakeSearchFiltersResponseModel) {

        // This makes one option item per personalization size, in the same order, with the numeric
        // id passed as a string. No sizes gives an empty list.
        collector.emit(searchFiltersResponse.personalizationSizes.map { ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem(it.id.toString(), it.displayName)})

    }
}
