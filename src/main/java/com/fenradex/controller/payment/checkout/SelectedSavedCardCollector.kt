/*
 * Forwards the PaymentCard held by the first saved-card entry marked isSelected in each emitted
 * list; it forwards null when no entry is selected or the list is empty.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentSavedCardItem
import com.fenradex.model.payment.core.PaymentCard

import kotlinx.coroutines.flow.FlowCollector

class SelectedSavedCardCollector<T>(private val downstream: FlowCollector<PaymentCard?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val savedCards = value as List<PaymentSavedCardItem>
        downstream.emit(savedCards.firstOrNull { it.isSelected }?.item)
    }
}
