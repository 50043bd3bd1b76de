/*
 * Hands each emitted quick filter list to the activity's quick filter adapter; unlike the product
 * flow, this list type is non-null.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem

import kotlinx.coroutines.flow.FlowCollector

class QuickFilterListCollector(private val activity: ExploreRemakeProductActivity) : FlowCollector<List<ExploreRemakeQuickFilterItem>> {
    override suspend fun emit(value: List<ExploreRemakeQuickFilterItem>) {
        activity.quickFilterAdapter.submitList(value)
    }
}
