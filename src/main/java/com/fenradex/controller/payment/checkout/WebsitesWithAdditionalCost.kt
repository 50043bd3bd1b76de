/*
 * Calling a Websites value with a cost returns a copy whose preliminary and distance-selling form
 * URLs end with that cost's amount as additionalCost.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel

internal operator fun PaymentCheckoutResponseModel.Websites.invoke(additionalCost: Price?): PaymentCheckoutResponseModel.Websites {
    // A null cost returns this same instance unchanged.
    if (additionalCost == null) return this
    return copy(
        preliminaryFormUrl = "$preliminaryFormUrl&additionalCost=${additionalCost.amount}",
        distanceSellingFormUrl = "$distanceSellingFormUrl&additionalCost=${additionalCost.amount}",
    )
}
