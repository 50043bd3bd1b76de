/*
 * Emits the total price of the selected installment for each incoming list.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.PaymentInstallmentItem

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedInstallmentPriceCollector(
    private val downstream: FlowCollector<Price?>,
) : FlowCollector<List<PaymentInstallmentItem>?> {

    override suspend fun emit(value: List<PaymentInstallmentItem>?) {
        // The first selected entry wins; a null list or no selection still emits null rather than
        // skipping.
        val price = value
            ?.firstOrNull { it.isSelected }
            ?.item
            ?.totalPrice

        downstream.emit(price)
    }
}
