package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

/**
 * Kamera durdurma olayını toplar.
 *
 * Bu fonksiyon:
 * - `viewModel.stopCamera` akışını toplar
 */
internal suspend fun NewProductRemakeCameraFragment.collectStopCamera() {
    // Suspends while the flow is active; each emitted value is handled by StopCameraCollector.
    viewModel.stopCamera.collect(
        StopCameraCollector(this)
    )
}
