/*
 * Adapts a flow of field-to-message maps into a cold Flow<String?> that carries only the price
 * message.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each validation-error map to its PRICE entry and emits null whenever that key is absent.
 */
class NewProductRemakePriceErrorFlow(
    private val flow: Flow<Map<NewProductRemakeValidationField,String>>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call gets a new collector; completion and errors pass through.
        flow.collect(NewProductRemakePriceErrorFlowCollector(
            collector)
        )
    }
}
