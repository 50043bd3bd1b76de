/*
 * Wraps a flow of saved-card lists so that each list becomes the selected card's PaymentCard, or
 * null, as SelectedSavedCardCollector computes for each emission.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentSavedCardItem
import com.fenradex.model.payment.core.PaymentCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedSavedCardFlow(private val upstream: Flow<List<PaymentSavedCardItem>>): Flow<PaymentCard?> {
    override suspend fun collect(collector: FlowCollector<PaymentCard?>) {
        upstream.collect(SelectedSavedCardCollector(collector))
    }
}
