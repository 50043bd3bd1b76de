/*
 * Groups the data for a bundle summary: a single-payment flag, optional single-payment details,
 * product list, price calculation and payment button. Only Product and SinglePayment are
 * Parcelable.
 */
package com.fenradex.model.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use BundleRemakeSummaryResponseModel instead")
data class BundleSummaryCommonUiModel(
    val isSinglePayment: Boolean,
    val singlePayment: SinglePayment?,
    val products: List<Product>?,
    val calculation: Calculation?,
    val paymentButton: PaymentButton?,
) {
    /**
     * Parcelize builds the parceling code from the constructor properties, so any property added
     * here is parceled as well.
     */
    @Parcelize
    data class Product(
        val pid: Int,
        val puid: Int,
        val imageUrl: String,
    ) : Parcelable

    @Parcelize
    data class SinglePayment(
        val paymentUrl: String?,
        val pid: Int,
        val puid: Int,
    ) : Parcelable

    /**
     * Every amount is a String, so this class does no numeric checks or arithmetic.
     */
    data class Calculation(
        val productCount: String,
        val productTotalUndiscounted: String,
        val productTotal: String,
        val serviceFee: String,
        val serviceFeeUndiscounted: String,
        val cargoPrice: String,
        val paymentTotal: String,
        val overallDiscountPercentage: String,
        val savedTotal: String,
    )

    /**
     * url may be null while title is always set.
     */
    data class PaymentButton(
        val title: String,
        val url: String?,
    )
}
