/*
 * Feeds the view model's takePhoto event flow into a TakePhotoCollector until collection ends.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

class TakePhotoCollectingLambda(private val fragment: NewProductRemakeCameraFragment) {
    suspend fun collect() {
        fragment.viewModel.takePhoto.collect(TakePhotoCollector(fragment))
    }
}
