/*
 * Passes a similar-product button tap on an item to the activity, shaped as a function so it can
 * serve as a callback.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem

internal class SimilarProductButtonClickHandler(
    private val activity: ExploreRemakeProductActivity
) : (ExploreRemakeProductItem.Item) -> Unit {
    override fun invoke(item: ExploreRemakeProductItem.Item) {
        activity.onSimilarProductButtonClick(item)
    }
}
