package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * Kamera self logic'ini barındıran fonksiyon.
 *
 * Bu fonksiyon şunları yapar:
 * 1. ResolutionSelector ve AspectRatioStrategy kurar.
 *    - AspectRatio: 16:9, eğer mevcut değilse AUTO fallback.
 * 2. CameraX Preview use-case'ini oluşturur ve kullanıcıya gösterir.
 * 3. Flash durumunu viewModel üzerinden yönetir.
 * 4. ImageCapture mode ve kalite ayarlarını yapar.
 * 5. Kamera provider'ı önceki tüm binding'lerden kurtarır (unbindAll) ve yeni bind yapar.
 *
 */
internal class StartCameraBlock(
    private val fragment: NewProductRemakeCameraFragment,
    private val provider: ProcessCameraProvider
): () -> Camera {
     /**
      * Rebinds from scratch on each call. Calling this before the fragment's view exists fails,
      * because viewLifecycleOwner throws.
      */
     override fun invoke(): Camera  {
        // Uses the same 16:9-with-fallback strategy as ImageCapture below, so preview and capture
        // share an aspect ratio when the device supports it.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
            .build()

        // If the binding or PreviewView is null, a null surface provider is passed and the preview
        // shows no frames.
        val preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
            .apply { this.setSurfaceProvider(fragment.nullableBinding?.previewView?.surfaceProvider) }

        // Stored on the fragment so capture uses the instance bound below. Flash mode is read only
        // once, here at build time. The target is 1920x1080, trying the closest higher size before
        // lower ones.
        fragment.imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setJpegQuality(100)
            .setFlashMode(fragment.viewModel.flashMode.value)
            .setResolutionSelector(ResolutionSelector.Builder()
                .setResolutionStrategy(ResolutionStrategy(Size(1920, 1080), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                .build())
            .build()
        // yeni bind işleminden önce var olan tüm binding'leri kaldır
        provider.unbindAll()

        // viewModel'deki kamera tipiyle lifecycle'a bind et
        return provider.bindToLifecycle(fragment.viewLifecycleOwner, fragment.viewModel.cameraType.value, preview, fragment.imageCapture)
    }
}
