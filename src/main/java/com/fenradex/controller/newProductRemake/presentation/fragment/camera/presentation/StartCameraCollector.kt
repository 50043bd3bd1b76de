/*
 * On each startCamera event, hands fragment.startCamera to ensureCameraPermissionGranted as a
 * callback instead of calling it directly.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import kotlinx.coroutines.flow.FlowCollector

class StartCameraCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.ensureCameraPermissionGranted { fragment.startCamera() }
    }
}
