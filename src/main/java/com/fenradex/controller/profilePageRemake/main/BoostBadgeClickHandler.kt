/*
 * Forwards each product passed to this function object to the fragment's onBoostBadgeClick.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.model.core.product.Product

private class BoostBadgeClickHandler(private val fragment: ProfileRemakePageFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.onBoostBadgeClick(product)
    }
}
