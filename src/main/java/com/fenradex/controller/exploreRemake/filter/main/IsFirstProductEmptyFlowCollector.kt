/*
 * Emits one Boolean per product list and checks only the type of the first element; later items,
 * even other Empty ones, are not looked at.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem

import kotlinx.coroutines.flow.FlowCollector

internal class IsFirstProductEmptyFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<ExploreRemakeProductItem>> {

    override suspend fun emit(value: List<ExploreRemakeProductItem>) {
        // True only when the first item is Empty. An empty list yields false.
        downstream.emit(value.firstOrNull() is ExploreRemakeProductItem.Empty)
    }
}
