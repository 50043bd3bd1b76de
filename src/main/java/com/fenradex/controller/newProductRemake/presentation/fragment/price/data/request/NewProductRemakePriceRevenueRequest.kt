/*
 * Revenue request with an integer price and seed; averagePrice is null when omitted.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request

import com.fenradex.model.core.price.Price

data class NewProductRemakePriceRevenueRequest(
    val price: Int,
    val seed: Int,
    val averagePrice: Price? = null
)
