package com.fenradex.model.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel

/**
 * Checkout fiyat dökümü.
 *
 * `paidAmount` zorunludur; diğer tutarlar ve indirim satırları boş olabilir.
 */
data class PaymentBreakdown(
    val amount: Price?,
    val paidAmount: Price,
    val itemTotal: Price?,
    val buyerProtectionFee: Price?,
    val discountTotal: Price?,
    val discountLines: List<PaymentCheckoutResponseModel.BreakdownDiscountLine>?
)
