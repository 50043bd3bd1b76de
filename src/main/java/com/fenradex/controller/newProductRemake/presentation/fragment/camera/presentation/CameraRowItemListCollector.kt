package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowItem
import com.fenradex.util.extension.signal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs on every row list emission; while the list stays full and nothing is selected, the select
 * and camera-stop events fire again each time.
 */
internal class CameraRowItemListCollector(
    private val model: NewProductRemakeCameraViewModel
) : FlowCollector<List<NewProductRemakeCameraImageRowItem>> {

    override suspend fun emit(value: List<NewProductRemakeCameraImageRowItem>) {
        model.run {
            // when the list is full and no image is selected, select the last item and stop the camera
            if (isItemListFull() && selectedImage.value == null) {
                _imageSelectedEvent.emit(value.lastIndex)
                _stopCameraEvent.signal()
            }

            // the row items may hold new image instances, so point the selected image at the matching item's image
            selectedImage.value?.let { prevSelectedImage ->
                value.find { it.image?.imageId == prevSelectedImage.imageId }?.let {
                    // If no row holds the selected id, the old instance stays selected.
                    _selectedImage.value = it.image
                }
            }
        }
    }
}
