/*
 * Passes the model's buy-button amount downstream whenever the Boolean source emits false.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price

import kotlinx.coroutines.flow.FlowCollector

internal class BuyButtonAmountCollector(
    private val downstream: FlowCollector<Price?>,
    private val model: PaymentCheckoutViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value.not()) {
            // The amount is read when the flag arrives, so changes to the amount alone emit
            // nothing.
            val amount = model._buyButtonAmount.value
            downstream.emit(amount)
        }
    }
}
