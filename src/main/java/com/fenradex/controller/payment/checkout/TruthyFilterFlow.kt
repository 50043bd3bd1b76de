/*
 * A Flow that re-emits only the true values from its source and drops every false, like filter {
 * it }.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TruthyFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a new collection of the source.
        source.collect { value ->
            if (value) {
                collector.emit(value)
            }
        }
    }
}
