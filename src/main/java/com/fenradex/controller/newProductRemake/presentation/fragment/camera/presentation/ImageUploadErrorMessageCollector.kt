/*
 * Maps an upload state to an optional pair of a fixed title and the state's own error message,
 * emitting null for anything other than Error or InvalidSize.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import kotlinx.coroutines.flow.FlowCollector

internal class ImageUploadErrorMessageCollector(
    private val collector: FlowCollector<Pair<String, String?>?>
) : FlowCollector<ImageUploadState?> {

    override suspend fun emit(value: ImageUploadState?) {
        val message = when(value) {
            is ImageUploadState.Error -> "Fotoğraf yüklenemedi" to value.errorMessage
            is ImageUploadState.InvalidSize -> "Fotoğraf boyutu küçük" to value.errorMessage
            else -> null
        }

        // Null is forwarded too, so each upstream state gives exactly one emission.
        collector.emit(message)
    }

}
