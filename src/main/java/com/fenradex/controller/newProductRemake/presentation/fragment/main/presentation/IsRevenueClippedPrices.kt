/*
 * Returns true only when the receiver compares greater than myPrice; equal prices give false.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.model.core.price.Price

suspend fun Price.isRevenueClippedPrices(myPrice: Price) : Boolean {
    return compareTo(myPrice) > 0
}
