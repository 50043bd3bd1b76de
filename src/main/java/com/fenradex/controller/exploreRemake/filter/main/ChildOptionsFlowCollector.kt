/*
 * Turns a flow of nullable search filter responses into a flow of their child option lists and
 * forwards each list to the wrapped collector.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ChildOptionsFlowCollector(
    private val collector: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem?>>,
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel?> {
    override suspend fun emit(value: ExploreRemakeSearchFiltersResponseModel?) {
        // A null response is skipped; a response without child options gives an empty list.
        if (value == null) return
        // The forwarded list may itself hold null entries; they are passed on unchanged, and
        // nothing is filtered or sorted.
        collector.emit(value.childOptions.orEmpty())
    }
}
