/*
 * Emits the COLOR entry of each validation map downstream; a missing key and a stored null both
 * emit null, so the two cases look the same.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.library.network.NewProductRemakeValidationField

import kotlinx.coroutines.flow.FlowCollector

class ColorFlowCollector(
    private val downstream : FlowCollector<String?>
) : FlowCollector<Map<NewProductRemakeValidationField,String?>> {
    override suspend fun emit(value: Map<NewProductRemakeValidationField, String?>) {
        downstream.emit(value[NewProductRemakeValidationField.COLOR])
    }
}
