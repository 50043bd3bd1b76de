/*
 * Wraps a Boolean flow as a cold Flow<String> for the showcase button's label, with the mapping
 * done in its collector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each upstream Boolean into one label string, one emission per value with no buffering.
 */
class NewProductRemakeCameraSetShowcaseBtnTextFlow(
    private val upstream: Flow<Boolean>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream completion and errors pass straight through to the caller.
        return upstream.collect(
            NewProductRemakeCameraSetShowcaseBtnTextFlowCollector(collector)
        )
    }
}
