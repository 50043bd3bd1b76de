/*
 * Calls fragment.stopCamera on each emitted event, with no permission wrapper, unlike the start
 * and photo collectors.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import kotlinx.coroutines.flow.FlowCollector

class StopCameraCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.stopCamera()
    }
}
