/*
 * Emits the logical negation of each upstream value. A null or non-Boolean value throws.
 */
package com.fenradex.controller.exploreRemake.filter.main

import kotlinx.coroutines.flow.FlowCollector

class NegatedBooleanCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(!(value as Boolean))
    }
}
