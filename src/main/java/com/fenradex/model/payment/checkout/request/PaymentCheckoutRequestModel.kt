/*
 * Carries a checkout request for an order: payment type, optional methods and package ids, with no
 * card or address data.
 */
package com.fenradex.model.payment.checkout.request

import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.payment.core.PaymentType
import com.fenradex.util.typeadapter.ListAsStringTypeAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Here paymentMethods may be null, unlike in PaymentBuyRequestModel.
 */
data class PaymentCheckoutRequestModel(
    val orderId: String,
    val paymentType: PaymentType,
    @JsonAdapter(ListAsStringTypeAdapter::class)
    val paymentMethods: List<PaymentMethod>?,
    val boostPackageId: Int?,
    val closetPromotionPackageId: Int?,
    val calculateOnlyAllocations: Boolean
)
