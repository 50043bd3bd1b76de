/*
 * Models the kinds of purchase a payment can be started for, as a closed set of variants. Each
 * variant fixes its own PaymentType and carries only the ids that kind of purchase needs, so a
 * `when` over the interface must cover every variant.
 */
package com.fenradex.model.payment.initiation.request

import com.fenradex.model.payment.core.PaymentType

sealed interface PaymentInitiationRequestModel {
    /**
     * Set by each variant rather than passed in, so it always matches the subtype.
     */
    val paymentType: PaymentType

    data class Bundle(val bundleId: Int) : PaymentInitiationRequestModel {
        override val paymentType: PaymentType = PaymentType.BUNDLE
    }

    /**
     * Holds no data and is a plain class, so two instances compare by identity, not by value.
     */
    class Boost : PaymentInitiationRequestModel {
        override val paymentType: PaymentType = PaymentType.BOOST
    }

    data class Transaction(val pid: Int, val puid: Int) : PaymentInitiationRequestModel {
        override val paymentType: PaymentType = PaymentType.TRANSACTION
    }

    class ClosetPromotion : PaymentInitiationRequestModel {
        override val paymentType: PaymentType = PaymentType.CLOSET_PROMOTION
    }

    data class PremiumBasket(val premiumBasketId: Int) : PaymentInitiationRequestModel {
        override val paymentType: PaymentType = PaymentType.PREMIUM_BASKET
    }
}
