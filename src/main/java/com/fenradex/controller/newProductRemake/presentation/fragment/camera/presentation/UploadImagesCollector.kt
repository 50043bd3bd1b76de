/*
 * Hands each emitted NewProductRemakeImage to fragment.uploadImages; because emit returns only
 * after that call does, the next image is not processed before the previous one.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.coroutines.flow.FlowCollector

class UploadImagesCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<NewProductRemakeImage> {
    override suspend fun emit(value: NewProductRemakeImage) {
        fragment.uploadImages(value)
    }
}
