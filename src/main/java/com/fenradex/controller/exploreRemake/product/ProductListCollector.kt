/*
 * Collector that hands each emitted product list to the activity's product adapter as it arrives.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem

import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector(private val activity: ExploreRemakeProductActivity) : FlowCollector<List<ExploreRemakeProductItem>?> {
    override suspend fun emit(value: List<ExploreRemakeProductItem>?) {
        // A null value is passed to submitList unchanged.
        activity.productAdapter.submitList(value)
    }
}
