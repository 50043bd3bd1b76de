/*
 * Holds a bundle remake summary as a set of data classes that only carry values. The response has
 * either a single payment, given by its pid and puid, or bundle details. Bundle details hold
 * products, a price calculation, a footer with step progress and the payment button title. Both
 * top-level parts can be null.
 */
package com.fenradex.model.bundle

import com.fenradex.model.core.price.Price

data class BundleRemakeSummaryResponseModel(
    val singlePayment: SinglePayment?,

    val bundleDetails: BundleDetails?
) {

    data class SinglePayment(

        val pid: Int,

        val puid: Int
    )

    data class BundleDetails(

        val products: List<Product>,

        val calculation: Calculation,

        val footer: Footer,

        val paymentButtonTitle: String
    )

    data class Calculation(

        val productCount: Int,

        val productTotalUndiscounted: Price,

        val productTotal: Price,

        val serviceFee: Price,

        val serviceFeeUndiscounted: Price,

        val cargoPrice: Price,

        val paymentTotal: Price,

        val overallDiscountPercentage: Int,

        val savedTotal: Price
    )

    /**
     * currentStep and totalSteps are stored exactly as received, and nothing here checks that one
     * falls inside the other.
     */
    data class Footer(

        val title: String,

        val subTitle: String?,

        val currentStep: Int,

        val totalSteps: Int
    )

    data class Product(

        val pid: Int,

        val puid: Int,

        val imageUrl: String
    )
}
