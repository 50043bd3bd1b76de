/*
 * Submits each emitted installment list to the activity's installment adapter, which replaces the
 * list shown before.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentInstallmentItem
import kotlinx.coroutines.flow.FlowCollector

internal class InstallmentListCollector(
    private val activity: PaymentCheckoutActivity,
) : FlowCollector<List<PaymentInstallmentItem>> {
    override suspend fun emit(value: List<PaymentInstallmentItem>) {
        activity.installmentAdapter.submitList(value)
    }
}
