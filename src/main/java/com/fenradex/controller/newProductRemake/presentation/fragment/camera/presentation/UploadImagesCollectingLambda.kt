/*
 * Feeds uploadImagesEvent into an UploadImagesCollector, suspending until the flow ends or
 * collection is cancelled.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

class UploadImagesCollectingLambda(private val fragment: NewProductRemakeCameraFragment) {
    suspend fun collect() {
        fragment.viewModel.uploadImagesEvent.collect(UploadImagesCollector(fragment))
    }
}
