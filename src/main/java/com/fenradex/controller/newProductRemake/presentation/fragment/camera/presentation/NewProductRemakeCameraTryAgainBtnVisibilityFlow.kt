/*
 * Adapts an upload-state flow into a cold Flow<Int> of visibility values for the try-again button,
 * with the mapping kept in its collector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upload state to a view visibility int, emitting once per upstream value in the
 * collector's coroutine.
 */
class NewProductRemakeCameraTryAgainBtnVisibilityFlow(
    private val upstream: Flow<ImageUploadState>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection gets a new collector; upstream completion and errors pass through.
        return upstream.collect(
            NewProductRemakeCameraTryAgainBtnVisibilityFlowCollector(collector)
        )
    }
}
