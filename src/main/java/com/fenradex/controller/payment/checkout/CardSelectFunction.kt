/*
 * Forwards a chosen saved card to the checkout view model's selection handler, as a plain function
 * value.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentSavedCardItem

class CardSelectFunction(private val viewModel: PaymentCheckoutViewModel): (PaymentSavedCardItem) -> Unit {
    override fun invoke(card: PaymentSavedCardItem) {
        viewModel.onCardSelect(card)
    }
}
