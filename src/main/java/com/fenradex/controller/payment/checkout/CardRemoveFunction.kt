/*
 * Forwards a saved card to the checkout activity's removal handler, packaged as a plain function
 * value.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentSavedCardItem

class CardRemoveFunction(private val activity: PaymentCheckoutActivity):
    (PaymentSavedCardItem) -> Unit {
    override fun invoke(card: PaymentSavedCardItem) {
        activity.onCardRemove(card)
    }
}
