/*
 * Wraps a string collector so that each incoming product response is passed on as just its
 * totalItems string.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelTotalItemsCollector<T>(private val collector: FlowCollector<String>):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The count stays a string, and the call suspends until the downstream emit returns.
        collector.emit((value as ExploreRemakeProductResponseModel).totalItems)
    }

}
