/*
 * Maps a flow of validation maps to a flow of the color field's value; collect routes every
 * upstream map through ColorFlowCollector, giving one emission each.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ColorFlow(
    private val upstream : Flow<Map<NewProductRemakeValidationField,String?>>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ColorFlowCollector(collector))
    }
}
