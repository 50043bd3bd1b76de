package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.takePicture
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.toUri

/**
 * Kullanıcı butona tıkladığında fotoğrafı çeker ve preview'e ekler.
 *
 * Bu fonksiyon şunları yapar:
 * 1. `imageCapture.takePicture()` ile fotoğraf yakalar.
 * 2. Yakalanan fotoğrafı Bitmap formatına çevirir.
 * 3. Fotoğrafı görüntünün rotasyon derecesine göre doğru oryantasyona çevirir.
 * 4. Fotoğrafı PreviewView oranına göre kırpar ve URI'ye çevirir.
 * 5. ViewModel ile önizleme listesine ekler.
 * 6. İstisna durumlarında kullanıcı etkileşimini açar, log ve toast ile bildirim yapar.
 *
 * @see FenradexLogger
 * @see ImageCaptureException
 */
internal suspend fun NewProductRemakeCameraFragment.capturePhoto(imageCapture: ImageCapture) {
    try {
        // The suspending takePicture resumes with the image, or throws ImageCaptureException when
        // capture fails.
        imageCapture.takePicture()
            .also { imageProxy ->
                // 1. Yakalanan görseli Bitmap'e dönüştür
                val capturedBitmap = imageProxy.toBitmap()

                // 2. Kamera cihazına göre oryantasyon düzeltmesi (sensör oryantasyonu)
                val orientedBitmap = capturedBitmap.rotateCapturedImage(imageProxy.imageInfo.rotationDegrees)

                // 3. PreviewView'a birebir oranla bitmap'in merkezini kırp
                val croppedBitmap = orientedBitmap.cropBitmapToPreviewViewAspect()

                // 4. Bitmap'ten URI oluştur
                val uri = croppedBitmap.toUri()

                // 5. URI'yi önizleme listesine ekle
                uri?.let { viewModel.addCapturedItem(uri = it) }

                // 6. ImageProxy kaynaklarını serbest bırak
                imageProxy.close()
                // A null uri adds no item and does not re-enable user interaction.
                return
            }
    } catch (e: ImageCaptureException) {
        // Re-enables user interaction so the user can retry after a failed capture.
        viewModel.updateUserInteraction(true)
        showToast("Fotoğraf çekilemedi, yeniden dene")
        FenradexLogger.capture(e)
        return
    } catch (e: Throwable) {
        // Also reached when converting, rotating, cropping or saving the bitmap throws.
        viewModel.updateUserInteraction(true)
        showToast("Fotoğraf çekilirken beklenmeyen bir hata oluştu, yeniden dene")
        FenradexLogger.capture(e)
        return
    }
}
