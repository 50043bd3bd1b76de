/*
 * Forwards only the condition entry of each validation map it receives to the wrapped collector,
 * one output per input map.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField
import kotlinx.coroutines.flow.FlowCollector

class ConditionFieldCollector(private val collector: FlowCollector<String?>) : FlowCollector<Map<NewProductRemakeValidationField, String>> {
    override suspend fun emit(value: Map<NewProductRemakeValidationField, String>) {
        // A map without a CONDITION key emits null rather than skipping.
        collector.emit(value[NewProductRemakeValidationField.CONDITION])
    }
}
