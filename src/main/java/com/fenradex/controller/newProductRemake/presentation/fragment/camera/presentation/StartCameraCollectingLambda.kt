/*
 * Feeds the view model's startCamera event flow into a StartCameraCollector until collection ends.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

class StartCameraCollectingLambda(private val fragment: NewProductRemakeCameraFragment) {
    suspend fun collect() {
        fragment.viewModel.startCamera.collect(StartCameraCollector(fragment))
    }
}
