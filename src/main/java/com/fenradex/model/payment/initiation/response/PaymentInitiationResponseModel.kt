/*
 * Carries the result of starting a payment, and @Parcelize generates its Parcelable code so it can
 * be passed in a Bundle or Intent.
 */
package com.fenradex.model.payment.initiation.response

import android.os.Parcelable
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.core.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInitiationResponseModel(
    val status: Status,
    val token: String?,
    val orderId: String?,
    val paymentType: PaymentType?,
    val paymentResult: PaymentBuyResponseModel?,
) : Parcelable {

    /**
     * Only status is non-null, so callers must null-check every other field whatever its value.
     */
    enum class Status {
        INITIATED,
        PAID_WITH_BOOST_CREDITS
    }
}
