/*
 * Reduces each payment-method bundle to the one selected option, paired with its PaymentMethod
 * tag, or to null when no option is selected.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods
import com.fenradex.model.payment.core.PaymentMethod

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodPairCollector<T>(private val downstream: FlowCollector<Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem?>?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val methods = value as PaymentCheckoutPaymentMethods
        // Checks card, then wallet, then bankTransfer, so if several are marked selected the
        // earlier one wins: with card and wallet both selected, the result is CARD paired with
        // card.
        val selectedMethod = if (methods.card?.isSelected == true) {
            PaymentMethod.CARD to methods.card
        } else if (methods.wallet?.isSelected == true) {
            PaymentMethod.FENRADEX_WALLET to methods.wallet
        } else if (methods.bankTransfer?.isSelected == true) {
            PaymentMethod.BANK_TRANSFER to methods.bankTransfer
        } else {
            null
        }
        downstream.emit(selectedMethod)
    }
}
