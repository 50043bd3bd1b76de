/*
 * Holds one bundle summary response as mutable, nullable string fields, grouped into products,
 * calculation totals, a payment button and a single-payment block. BundleSummaryDataParser fills
 * it from JSON, and toCommonUiModel then turns it into BundleSummaryCommonUiModel.
 */
package com.fenradex.model.bundle

@Deprecated("Use BundleRemakeSummaryResponseModel instead")
class BundleSummaryDataModel {

    var products: ArrayList<Product> = ArrayList()
    var calculation: Calculation = Calculation()
    var paymentButton: PaymentButton = PaymentButton()
    /**
     * Starts as an empty instance, so toCommonUiModel can still read isSinglePayment when the
     * response had no singlePayment key; it is then false.
     */
    var singlePayment: SinglePayment = SinglePayment()

    class SinglePayment {
        var isSinglePayment: Boolean = false
        var paymentUrl: String? = null
        var pid: String? = null
        var puid: String? = null
    }

    class Product {
        var image: String? = null
        var pid: String? = null
        var puid: String? = null
    }

    class Calculation {
        /**
         * Every amount stays the string read by getString; nothing here parses numbers.
         */
        var productCount: String? = null
        var bundleDiscountPercentage: String? = null
        var productTotalUnDiscounted: String? = null
        var productTotal: String? = null
        var discountAmount: String? = null
        var serviceFee: String? = null
        var basePrice: String? = null
        var cargoPrice: String? = null
        var serviceFeeEachExtraTotal: String? = null
        var serviceFeeUnDiscounted: String? = null
        var paymentTotal: String? = null
        var unDiscountedTotal: String? = null
        var overallDiscountPercentage: String? = null
        var savedTotal: String? = null
    }

    class PaymentButton {
        var title: String? = null
        var url: String? = null
    }
}
