/*
 * Forwards each product it receives to the fragment's onLikeClick.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.model.core.product.Product

private class LikeClickHandler(private val fragment: ProfileRemakePageFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.onLikeClick(product)
    }
}
