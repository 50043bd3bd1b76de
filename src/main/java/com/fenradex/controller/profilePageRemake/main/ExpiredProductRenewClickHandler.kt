/*
 * Passes each product it receives to the fragment's onExpiredProductRenewClick.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.model.core.product.Product

private class ExpiredProductRenewClickHandler(private val fragment: ProfileRemakePageFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.onExpiredProductRenewClick(product)
    }
}
