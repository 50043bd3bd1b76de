/*
 * Decides for each row-item list whether its first item is unselected, and forwards the answer
 * downstream in the emitting coroutine.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the downstream reference, so each result depends on the current list alone.
 */
class NewProductRemakeCameraIsFirstItemUnselectedFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<NewProductRemakeCameraImageRowItem>> {
    /**
     * Each emit suspends until downstream returns, so a slow consumer holds up the upstream.
     */
    override suspend fun emit(value: List<NewProductRemakeCameraImageRowItem>) {
        // An empty list emits false; otherwise true exactly when the first item is unselected,
        // e.g. [unselected, selected] gives true, [selected, unselected] false.
        return downstream.emit(
            value.firstOrNull()?.let { item ->
                return@let item.isSelected.not()
            } ?: false
        )
    }
}
