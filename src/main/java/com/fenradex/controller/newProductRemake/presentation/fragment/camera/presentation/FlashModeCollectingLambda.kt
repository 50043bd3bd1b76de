/*
 * Feeds the view model's flashMode flow into a FlashModeCollector until collection ends.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

class FlashModeCollectingLambda(private val fragment: NewProductRemakeCameraFragment) {
    suspend fun collect() {
        fragment.viewModel.flashMode.collect(FlashModeCollector(fragment))
    }
}
