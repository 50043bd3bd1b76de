package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.PaymentBreakdown

/**
 * Fiyat ile ödenen tutar arasındaki farkı döner.
 * ZERO veya negatifse null döner.
 */
fun additionalCost(
    price: Price,
    breakdown: PaymentBreakdown,
): Price? = (price - breakdown.paidAmount).takeIf { it > Price.ZERO }
