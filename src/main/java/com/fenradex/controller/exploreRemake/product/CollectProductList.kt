/*
 * Suspends while collecting product lists, feeding each one into the product adapter.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun ExploreRemakeProductActivity.collectProductList() {
    viewModel.productList.collect(ProductListCollector(this@collectProductList))
}
