/*
 * When the emitted image has the view model's initial selected image id, finds that image's row in
 * the current camera row list and emits the row index as a scroll event.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowItem
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.util.extension.isNotNegative
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToInitialImageCollector(
    private val model: NewProductRemakeCameraViewModel
) : FlowCollector<NewProductRemakeImage> {
    override suspend fun emit(value: NewProductRemakeImage) = with(model) {
        // when the initial image is emitted, scroll the recyclerview to its row
        if (value.imageId == initialSelectedImage?.imageId) {
            // The row list is read at emission time; indexOfFirst gives -1 when no row holds that
            // id, and then nothing is emitted.
            val index = cameraRowItemList.value.indexOfFirst { it.image?.imageId == value.imageId }
            if (index.isNotNegative()) {
                _recyclerViewScrollEvent.emit(index)
            }
        }
    }
}
