/*
 * Maps each breakdown from the wrapped flow to its discount lines, emitting once per upstream
 * value; collecting this flow collects the wrapped flow directly.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentBreakdown
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.BreakdownDiscountLine
import com.fenradex.model.core.price.Price

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscountLinesFlow(
    val flow: Flow<PaymentBreakdown>,
) : Flow<List<BreakdownDiscountLine>?> {
    override suspend fun collect(collector: FlowCollector<List<BreakdownDiscountLine>?>) {
        flow.collect { breakdown ->
            val discountLines = breakdown.discountLines?.let { lines ->
                mutableListOf<BreakdownDiscountLine>().apply {
                    // A fixed zero-priced line always goes first, so an empty discount list still
                    // emits one entry; null lines emit null.
                    add(BreakdownDiscountLine("Kargo \u00fccreti", Price.ZERO))
                    addAll(lines)
                }
            }
            collector.emit(discountLines)
        }
    }
}
