/*
 * Holds a purchase response as a Parcelable data class so it can travel in Android bundles and
 * intents; only status is required.
 */
package com.fenradex.model.payment.checkout.response

import android.os.Parcelable
import com.fenradex.model.core.price.Currency
import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.payment.core.PaymentType
import kotlinx.parcelize.Parcelize

/**
 * Every field but status defaults to null, so readers must null-check order, seller and payment
 * details before use.
 */
@Parcelize
data class PaymentBuyResponseModel(
    val status: Status,
    val orderId: String? = null,
    val paymentType: PaymentType? = null,
    val currency: Currency? = null,
    val paymentAmount: Price? = null,
    val paymentItems: List<PaymentItem>? = null,
    val paymentMethods: List<PaymentMethod>? = null,
    val isFirstPurchase: Boolean? = null,
    val orderCreatedAt: String? = null,
    val sellerUid: Int? = null,
    val sellerUsername: String? = null,
    val sellerProfileImageUrl: String? = null,
    val htmlContent: String? = null
) : Parcelable {
    /**
     * Line item whose pid, puid and price are non-null; only imageUrl may be missing.
     */
    @Parcelize
    data class PaymentItem(
        val pid: Int, //product id
        val puid: Int, //product user id
        val price: Price,
        val imageUrl: String?
    ) : Parcelable


    enum class Status {
        SUCCESS, THREE_DS_INITIATE_NEEDED
    }
}
