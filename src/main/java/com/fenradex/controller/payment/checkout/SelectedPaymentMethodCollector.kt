/*
 * Passes the payment method from each (method, item) pair to the activity's
 * handleSelectedPaymentMethod.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem
import com.fenradex.model.payment.core.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPaymentMethodCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem>> {
    override suspend fun emit(value: Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem>) {
        // Destructuring takes only the first component, so the PaymentCheckoutPaymentMethodItem is
        // not used here.
        val (selectedMethod) = value
        activity.handleSelectedPaymentMethod(selectedMethod)
    }
}
