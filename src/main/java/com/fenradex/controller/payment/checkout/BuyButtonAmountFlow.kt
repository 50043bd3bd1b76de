/*
 * On each collect, feeds the Boolean source into a new BuyButtonAmountCollector, so every false
 * flag yields the model's current amount.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuyButtonAmountFlow(
    private val source: Flow<Boolean>,
    private val model: PaymentCheckoutViewModel,
) : Flow<Price?> {

    override suspend fun collect(collector: FlowCollector<Price?>) {
        source.collect(BuyButtonAmountCollector(collector, model))
    }
}
