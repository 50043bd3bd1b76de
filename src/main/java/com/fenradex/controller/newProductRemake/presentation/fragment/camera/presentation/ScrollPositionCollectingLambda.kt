/*
 * Feeds recyclerViewScrollEvent into a ScrollPositionCollector, suspending until the flow ends or
 * is cancelled.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

class ScrollPositionCollectingLambda(private val fragment: NewProductRemakeCameraFragment) {
    suspend fun collect() {
        fragment.viewModel.recyclerViewScrollEvent.collect(ScrollPositionCollector(fragment))
    }
}
