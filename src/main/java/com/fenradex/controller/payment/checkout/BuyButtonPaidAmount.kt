/*
 * Chooses the buy button's paid amount: a non-null override wins, then amount when skipping, then
 * breakdown.paidAmount, else null.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.PaymentBreakdown

fun buyButtonPaidAmount(
    skip: Boolean,
    breakdown: PaymentBreakdown?,
    amount: Price?,
    override: Price?,
): Price? = override ?: when {
    skip -> amount
    breakdown != null -> breakdown.paidAmount
    else -> null
}
