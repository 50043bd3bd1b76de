/*
 * Passes each emitted list of camera row items to the fragment's capturedImagesAdapter through
 * submitList, so the adapter always receives the view model's most recently emitted
 * cameraRowItemList value.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowItem
import kotlinx.coroutines.flow.FlowCollector

class CapturedImagesCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<List<NewProductRemakeCameraImageRowItem>> {
    override suspend fun emit(value: List<NewProductRemakeCameraImageRowItem>) {
        fragment.capturedImagesAdapter.submitList(value)
    }
}
