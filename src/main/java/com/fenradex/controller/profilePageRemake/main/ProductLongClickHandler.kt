/*
 * Forwards each product passed to this function object to the fragment's onProductLongClick.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.model.core.product.Product

private class ProductLongClickHandler(private val fragment: ProfileRemakePageFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.onProductLongClick(product)
    }
}
