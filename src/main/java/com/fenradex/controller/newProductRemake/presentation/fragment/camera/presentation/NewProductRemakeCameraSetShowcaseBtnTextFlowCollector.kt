/*
 * Maps each flag to the showcase button's label and forwards it downstream.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state beyond downstream, so the same flag always gives the same label, even when
 * repeated.
 */
class NewProductRemakeCameraSetShowcaseBtnTextFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // true gives "Vitrin görseli seç"; false becomes null inside let, so the elvis supplies
        // "Vitrin görseli seçildi".
        return downstream.emit(
            value.let { canCount ->
                return@let if (canCount) "Vitrin görseli seç" else null
            } ?: "Vitrin görseli seçildi"
        )
    }
}
