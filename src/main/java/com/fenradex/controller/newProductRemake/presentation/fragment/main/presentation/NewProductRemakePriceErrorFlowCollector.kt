/*
 * Takes the price message out of each validation map and forwards it, one emission per map.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField
import kotlinx.coroutines.flow.FlowCollector

class NewProductRemakePriceErrorFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Map<NewProductRemakeValidationField,String>> {
    /**
     * Entries for other fields are ignored, so a map that changes only elsewhere emits the same
     * price message again.
     */
    override suspend fun emit(value: Map<NewProductRemakeValidationField, String>) {
        // A map without PRICE still emits null instead of being skipped, so downstream sees the
        // entry vanish.
        collector.emit(
            value[NewProductRemakeValidationField.PRICE]
        )
    }
}
