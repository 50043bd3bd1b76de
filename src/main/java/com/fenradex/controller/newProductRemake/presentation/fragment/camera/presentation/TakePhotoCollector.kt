/*
 * On each takePhoto event, passes fragment.takePhoto as the callback to
 * ensureCameraPermissionGranted.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import kotlinx.coroutines.flow.FlowCollector

class TakePhotoCollector(private val fragment: NewProductRemakeCameraFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.ensureCameraPermissionGranted { fragment.takePhoto() }
    }
}
