/*
 * Copies each emitted flash mode onto the fragment's imageCapture; while imageCapture is null, the
 * value is dropped.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import kotlinx.coroutines.flow.FlowCollector

class FlashModeCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.imageCapture?.flashMode = value
    }
}
