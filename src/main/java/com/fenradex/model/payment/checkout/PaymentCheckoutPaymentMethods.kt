/*
 * Groups the wallet, card and bank transfer options, where null means that option is absent.
 */
package com.fenradex.model.payment.checkout

data class PaymentCheckoutPaymentMethods(
    val wallet: PaymentCheckoutPaymentMethodItem?,
    val card: PaymentCheckoutPaymentMethodItem?,
    val bankTransfer: PaymentCheckoutPaymentMethodItem?
) {
    /**
     * Counts the non-null options, so the result ranges from 0 to 3; card alone gives 1.
     */
    val methodCount: Int
        get() = listOf(wallet, card, bankTransfer).count { it != null }
}
