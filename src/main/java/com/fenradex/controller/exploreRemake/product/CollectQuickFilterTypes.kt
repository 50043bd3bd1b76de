/*
 * Suspends while collecting quick filter lists, feeding each one into their adapter.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun ExploreRemakeProductActivity.collectQuickFilterTypes() {
    viewModel.quickFilterTypeList.collect(QuickFilterListCollector(this@collectQuickFilterTypes))
}
