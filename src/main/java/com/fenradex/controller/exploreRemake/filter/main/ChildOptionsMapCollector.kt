/*
 * Forwards each search-filter response's childOptions list, which may be null, to the downstream
 * collector, so a flow of responses becomes a flow of child option lists.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

internal class ChildOptionsMapCollector(
    private val downstream: FlowCollector<List<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>?>
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel> {

    override suspend fun emit(value: ExploreRemakeSearchFiltersResponseModel) {
        downstream.emit(value.childOptions)
    }
}
