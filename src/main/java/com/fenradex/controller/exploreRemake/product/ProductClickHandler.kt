/*
 * Passes a product item tap to the activity's onProductClick, shaped as a function so it serves as
 * a click callback.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem

internal class ProductClickHandler(
    private val activity: ExploreRemakeProductActivity
) : (ExploreRemakeProductItem.Item) -> Unit {
    override fun invoke(item: ExploreRemakeProductItem.Item) {
        activity.onProductClick(item)
    }
}
