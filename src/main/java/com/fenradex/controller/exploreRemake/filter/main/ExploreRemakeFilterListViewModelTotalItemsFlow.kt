/*
 * Turns a flow of product responses into a flow of totalItems strings, one per response, in the
 * same order.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelTotalItemsFlow(private val flow: Flow<ExploreRemakeProductResponseModel>):
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new upstream collection through a new totalItems collector.
        flow.collect(ExploreRemakeFilterListViewModelTotalItemsCollector(collector))
    }
}
