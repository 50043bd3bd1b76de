/*
 * Describes a payment checkout response as immutable data: one outer class with nested types for
 * products, price breakdown, wallet and boost credit balances, bank transfer details, payment
 * allocations and related URLs. Of all these types, only ProductItem is Parcelable.
 */
package com.fenradex.model.payment.checkout.response

import android.os.Parcelable
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.model.core.price.Currency
import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.core.PaymentCard
import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddress
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields may be absent from a response, while savedCards, paymentMethods and allocations
 * are always non-null lists, though they can be empty.
 */
data class PaymentCheckoutResponseModel(
    val currency: Currency ,
    val productDetails: List<PaymentCheckoutResponseModel.ProductItem>?,
    val breakdown: Breakdown?,
    val amount: Price,
    val paidAmount: Price,
    val districtList: List<SettingsAddressResponseModel.CityItem>?,
    val savedDeliveryAddress: SettingsAddress?,
    val savedCards: List<PaymentCard>,
    val walletInfo: WalletInfo,
    val boostCreditsInfo: BoostCreditsInfo?,
    val bankTransferDetails: BankTransferDetails?,
    val paymentMethods: List<PaymentMethod>,
    val allocations: List<Allocation>,
    val boostPackages: List<BoostRemakePackageItem>?,
    val closetPromotionPackages: List<BoostRemakePackageItem>?,
    val websites: Websites,
    val isPackageChangeActive: Boolean
) {

    /**
     * Being Parcelable, product items can be passed through a Parcel or Bundle, which the other
     * nested types cannot.
     */
    @Parcelize
    data class ProductItem(
        val pid: Int,
        val title: String?,
        val imageUrl: String?,
        val puid: Int,
        val price: Price,
        val discountedPrice: Price?,
        val discountRate: String?,
        val brand: String?,
        val size: String?
    ): Parcelable {
        /**
         * Nulls are dropped before joining, so brand "Acme" with size "M" gives "Acme / M", brand
         * only gives "Acme", and both null give an empty string.
         */
        val brandAndSize: String get() =  listOfNotNull(brand,size).joinToString(" / ")
    }

    /**
     * The fee and the discounts are optional, so a breakdown may carry only the item total.
     */
    data class Breakdown(
        val itemTotal: Price,
        val buyerProtectionFee: Price?,
        val discounts: BreakdownDiscounts?
    )

    data class BreakdownDiscounts(
        val discountTotal: Price,
        val lines: List<BreakdownDiscountLine>
    )

    data class BreakdownDiscountLine(
        val discountTitle: String,
        val discountAmount: Price
    )

    data class WalletInfo(
        val balance: Price,
        val hasBalance: Boolean,
        val hasEnoughBalance: Boolean
    )

    /**
     * Unlike WalletInfo, this balance is a plain Int count rather than a Price.
     */
    data class BoostCreditsInfo(
        val balance: Int,
        val hasBalance: Boolean,
        val hasEnoughBalance: Boolean
    )

    data class BankTransferDetails(
        val ibanNumber: String,
        val ibanHolder: String,
        val amount: Price,
        val description: String
    )

    /**
     * Each allocation pairs a Price with the payment method it is assigned to.
     */
    data class Allocation(
        val amount: Price,
        val allocationMethod: PaymentMethod
    )

    data class Websites(
        val securePaymentUrl: String,
        val buyerProtectionFeeUrl: String,
        val preliminaryFormUrl: String,
        val distanceSellingFormUrl: String
    )
}
