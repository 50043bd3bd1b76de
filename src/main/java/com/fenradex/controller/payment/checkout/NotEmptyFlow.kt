/*
 * Turns each upstream list into a Boolean that is true only when the list has elements.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotEmptyFlow(private val upstream: Flow<List<*>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotEmptyCollector(collector))
    }
}
