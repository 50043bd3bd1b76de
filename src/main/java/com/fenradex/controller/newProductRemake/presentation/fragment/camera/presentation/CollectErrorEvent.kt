package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.util.extension.showToast

/**
 * Hata olaylarını toplar ve toast mesajı ile gösterir.
 *
 * Bu fonksiyon:
 * - `viewModel.errorEvent` akışını toplar
 * - String mesajı toplar ve toast ile gösterir
 *
 */
internal suspend fun NewProductRemakeCameraFragment.collectErrorEvent() {
    // Every emitted message becomes a toast. Suspends until the flow completes or the calling
    // coroutine is cancelled.
    viewModel.errorEvent.collect { showToast(it) }
}
