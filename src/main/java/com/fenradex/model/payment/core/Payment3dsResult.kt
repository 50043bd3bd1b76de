/*
 * Carries one payment result between Android components as a Parcelable value.
 */
package com.fenradex.model.payment.core

import android.os.Parcelable
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment3dsResult(
    val token: String,
    val orderId: String,
    val paymentType: PaymentType,
    val selectedPackage: BoostRemakePackageItem?,
    val successType: PaymentSuccessType
) : Parcelable
