/*
 * Carries the purchase payload for an order: payment type and methods, optional package ids,
 * saved-card or raw card data, and billing contact fields.
 */
package com.fenradex.model.payment.checkout.request

import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.payment.core.PaymentType
import com.fenradex.util.typeadapter.ListAsStringTypeAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Nothing here ties useRegisteredCard to which card fields are filled, and all card and address
 * values are nullable; paymentMethods is written by Gson through ListAsStringTypeAdapter.
 */
data class PaymentBuyRequestModel(
    val orderId: String,
    val paymentType: PaymentType,
    @JsonAdapter(ListAsStringTypeAdapter::class)
    val paymentMethods: List<PaymentMethod>,
    val boostPackageId: Int?,
    val closetPromotionPackageId: Int?,
    val useRegisteredCard: Boolean,
    val registeredCardId: Int?,
    val cardNumber: String?,
    val cardCvc: String?,
    val cardExpireMonth: Int?,
    val cardExpireYear: Int?,
    val cardInstallmentCount: Int?,
    val firstName: String?,
    val lastName: String?,
    val cityId: Int?,
    val districtId: Int?,
    val address: String?,
    val phone: String?,
)
