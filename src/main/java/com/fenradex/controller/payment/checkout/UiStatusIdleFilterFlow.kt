/*
 * A Flow that re-emits every UiStatus from its source except IDLE, keeping the source order.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiStatusIdleFilterFlow(
    private val source: Flow<PaymentCheckoutViewModel.UiStatus>
) : Flow<PaymentCheckoutViewModel.UiStatus> {
    override suspend fun collect(collector: FlowCollector<PaymentCheckoutViewModel.UiStatus>) {
        // Each collect call collects the source again, and each emit suspends until the downstream
        // collector returns.
        source.collect { status ->
            if (status != PaymentCheckoutViewModel.UiStatus.IDLE) {
                collector.emit(status)
            }
        }
    }
}
