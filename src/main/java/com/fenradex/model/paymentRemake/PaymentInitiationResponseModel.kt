/*
 * Parcelable value holder for a payment's URL, token, order ID and type.
 */
package com.fenradex.model.paymentRemake

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInitiationResponseModel(
    val paymentUrl: String,
    val token: String,
    val orderId: String,
    val paymentType: String
) : Parcelable
