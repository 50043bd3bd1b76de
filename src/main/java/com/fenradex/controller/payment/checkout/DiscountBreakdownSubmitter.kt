/*
 * Passes each emitted discount breakdown list directly to the activity's breakdown adapter.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel
import kotlinx.coroutines.flow.FlowCollector

class DiscountBreakdownSubmitter(private val activity: PaymentCheckoutActivity) : FlowCollector<List<PaymentCheckoutResponseModel.BreakdownDiscountLine>> {
    override suspend fun emit(value: List<PaymentCheckoutResponseModel.BreakdownDiscountLine>) {
        // Each emission replaces the adapter's list as a whole, and nothing is merged or filtered
        // here.
        activity.discountBreakdownAdapter.submitList(value)
    }
}
