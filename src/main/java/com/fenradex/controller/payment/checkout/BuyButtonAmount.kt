package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.PaymentBreakdown

/**
 * Satın al butonunda gösterilecek tutar:
 * - skip=true ise null
 * - price ve breakdown.amount varsa breakdown.amount + (price - breakdown.paidAmount)
 * - aksi halde breakdown.amount
 */
fun buyButtonAmount(
    skip: Boolean,
    breakdown: PaymentBreakdown?,
    price: Price?,
): Price? {
    // Skip mode shows no amount on the buy button.
    if (skip) return null

    if (price == null || breakdown == null || breakdown.amount == null) {
        return breakdown?.amount
    }

    // For example, amount 100, price 120 and paidAmount 90 give 100 + (120 - 90) = 130.
    return breakdown.amount + (price - breakdown.paidAmount)
}
