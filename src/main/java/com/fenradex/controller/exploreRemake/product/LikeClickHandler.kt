/*
 * Forwards a like tap on a product item to the filter-list view model, typed as a plain function
 * so it fits any item-click callback slot.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem

internal class LikeClickHandler(
    private val viewModel: ExploreRemakeFilterListViewModel
) : (ExploreRemakeProductItem.Item) -> Unit {
    override fun invoke(item: ExploreRemakeProductItem.Item) {
        viewModel.onLikeClick(item)
    }
}
