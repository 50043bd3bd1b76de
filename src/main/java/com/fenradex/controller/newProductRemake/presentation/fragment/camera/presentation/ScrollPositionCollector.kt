/*
 * Scrolls capturedPhotosRV to each emitted position through the smoothScrollToPositionUltraSlow
 * extension, passing the Int on unchanged.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.library.customViews.smoothScrollToPositionUltraSlow
import kotlinx.coroutines.flow.FlowCollector

class ScrollPositionCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.capturedPhotosRV.smoothScrollToPositionUltraSlow(value)
    }
}
