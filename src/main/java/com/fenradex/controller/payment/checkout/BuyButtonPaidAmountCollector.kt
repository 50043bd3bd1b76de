/*
 * Each false from the Boolean source emits the model's current _buyButtonPaidAmount downstream; a
 * true value emits nothing, and changes to the amount alone trigger nothing.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price

import kotlinx.coroutines.flow.FlowCollector

internal class BuyButtonPaidAmountCollector(
    private val downstream: FlowCollector<Price?>,
    private val model: PaymentCheckoutViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value.not()) {
            val amount = model._buyButtonPaidAmount.value
            downstream.emit(amount)
        }
    }
}
