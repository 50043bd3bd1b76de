/*
 * Turns each upload state into the try-again button's visibility and forwards it downstream.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import android.view.View
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state, so repeated states emit repeated values.
 */
class NewProductRemakeCameraTryAgainBtnVisibilityFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<ImageUploadState> {
    /**
     * GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
     */
    override suspend fun emit(value: ImageUploadState) {
        // Only Error yields View.VISIBLE; every other ImageUploadState yields View.GONE,
        // so non-error states hide the view.
        return downstream.emit((value is ImageUploadState.Error).let { isError ->
            return@let if (isError) View.VISIBLE else View.GONE
        })
    }
}
