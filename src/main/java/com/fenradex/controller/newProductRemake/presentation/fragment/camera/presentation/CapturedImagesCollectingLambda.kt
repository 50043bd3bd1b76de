/*
 * Feeds cameraRowItemList into a CapturedImagesCollector, suspending until the flow ends or is
 * cancelled.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

class CapturedImagesCollectingLambda(private val fragment: NewProductRemakeCameraFragment) {
    suspend fun collect() {
        fragment.viewModel.cameraRowItemList.collect(CapturedImagesCollector(fragment))
    }
}
