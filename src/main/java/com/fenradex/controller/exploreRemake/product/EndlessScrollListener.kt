/*
 * Whenever the inherited scroll listener calls for more data, asks the view model to fetch the
 * next products.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener

class EndlessScrollListener(private val activity: ExploreRemakeProductActivity) : EndlessRecyclerOnScrollListener(4) {
    override fun onLoadMore() {
        activity.viewModel.fetchProducts()
    }
}
