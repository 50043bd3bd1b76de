/*
 * Payment kinds, each with fixed flags for showing the header, the address and the packages.
 */
package com.fenradex.model.payment.core

enum class PaymentType(
    val showHeader: Boolean,
    val showAddress: Boolean,
    val showPackages: Boolean
) {
    TRANSACTION(true, true, false),
    BUNDLE(true, true, false),
    /**
     * Here the packages show, while the header and the address stay hidden.
     */
    BOOST(false, false, true),
    CLOSET_PROMOTION(false, false, true),
    PREMIUM_BASKET(true, true, false)
}
