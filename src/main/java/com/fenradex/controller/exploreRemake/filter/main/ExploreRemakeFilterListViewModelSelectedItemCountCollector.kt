/*
 * Counts how many filter choices are active in each selected option list and emits that number
 * once for every list that upstream sends.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * The key is compared with "useAiSearch" exactly, so a SWITCH with that key adds no 1, though any
 * items it holds still count in the sum; an empty list emits 0.
 */
class ExploreRemakeFilterListViewModelSelectedItemCountCollector(val collector: FlowCollector<Int>) : FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>> {


    // Counts selected items plus active switch/personalization options, excluding the AI search toggle
    override suspend fun emit(options: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>) {

        // Each SWITCH or PERSONALIZATION entry adds 1, whatever its items. For example, entries
        // with 3 and 1 items plus a switch with null items give 3+1+0+1=5.
        collector.emit(options.sumOf { it.items?.size?:0 } + options.count { it.type in listOf(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SWITCH,ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PERSONALIZATION) && it.key != "useAiSearch" })

    }
}
