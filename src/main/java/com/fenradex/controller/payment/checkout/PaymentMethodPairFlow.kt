/*
 * Exposes a checkout's payment methods as a stream of the selected method and its item.
 * PaymentMethodPairCollector picks card, wallet or bank transfer in that order, and emits null
 * when none is selected.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods
import com.fenradex.model.payment.core.PaymentMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodPairFlow(private val upstream: Flow<PaymentCheckoutPaymentMethods>): Flow<Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem?>?> {
    override suspend fun collect(collector: FlowCollector<Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem?>?>) {
        upstream.collect(PaymentMethodPairCollector(collector))
    }
}
