/*
 * Pairs an order id with its payment type for an order details request.
 */
package com.fenradex.model.payment.inProgress.request

import com.fenradex.model.payment.core.PaymentType

data class PaymentOrderDetailsRequestModel(
    val orderId: String,
    val paymentType: PaymentType,
)
