/*
 * Maps each upstream card-number string to its first six characters after trimWhitespaces, or null
 * when it is shorter.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardBinFlow(private val upstream: Flow<String>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CardBinCollector(collector))
    }
}
