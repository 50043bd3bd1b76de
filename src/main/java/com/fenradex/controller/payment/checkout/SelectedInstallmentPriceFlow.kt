/*
 * A cold Flow of selected installment prices: each collect feeds the list source through a new
 * SelectedInstallmentPriceCollector, emitting one Price or null per list.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.PaymentInstallmentItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedInstallmentPriceFlow(
    private val source: Flow<List<PaymentInstallmentItem>?>,
) : Flow<Price?> {

    override suspend fun collect(collector: FlowCollector<Price?>) {
        source.collect(SelectedInstallmentPriceCollector(collector))
    }
}
