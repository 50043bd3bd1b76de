/*
 * Scales, rotates and JPEG-encodes bitmaps, and writes them to a FileProvider URI. adapt first
 * enlarges a bitmap whose shorter side is below the minimum, then hands it to optimizeBitmap,
 * which lowers quality and shrinks dimensions until the bytes fit. rotateIfRequired reads the EXIF
 * orientation from the source URI and delegates to rotate, which recycles the receiver. toUri
 * depends on the application instance supplying an output file.
 */
package com.fenradex.util.extension

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.fenradex.FenradexApplication
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.min

/**
 * The result can still exceed maxSizeKB, because optimizeBitmap stops once quality reaches its
 * floor.
 */
fun Bitmap.adapt(minWidthOrHeight: Int, maxSizeKB: Int): ByteArray {
    // Tek seferde küçük bitmap'i büyüt
    val resizedBitmap = if (width < minWidthOrHeight || height < minWidthOrHeight) {
        // Example: a 200x400 bitmap with a minimum of 600 gives a ratio of 3 and becomes 600x1200.
        scaleUpTheBitmap(this, minWidthOrHeight)
    } else {
        this
    }

    // Compress ve optimize et
    return resizedBitmap.optimizeBitmap(minWidthOrHeight, maxSizeKB)
}

private fun compressBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray {
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(format, quality, outputStream)
    return outputStream.toByteArray()
}

fun Bitmap.compressToByteArray(quality: Int = 70): ByteArray {
    val outputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    return outputStream.toByteArray()
}

fun Bitmap.compressToDynamicByteArray(
    initialQuality: Int,
    fileSizeThreshold: Long
): ByteArray {
    var quality = initialQuality
    var byteArray: ByteArray
    // Each pass encodes at the current quality and then lowers it by 5. Starting at 70, the
    // attempts are 70, 65, and so on down to 15, where quality becomes 10 and the loop ends even
    // if the result is over the threshold.
    do {
        val outputStream = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        byteArray = outputStream.toByteArray()
        quality -= 5
        outputStream.close()
    } while (byteArray.size > fileSizeThreshold && quality > 10)

    return byteArray
}

fun Bitmap.optimizeBitmap(minWidthOrHeight: Int, maxSizeKB: Int): ByteArray {
    var currentWidth = this.width
    var currentHeight = this.height
    var currentBitmap = this
    var quality = 100
    var byteArray: ByteArray

    // Quality starts at 100, so there are at most 19 passes, ending with an encode at quality 10.
    // An oversized result shrinks the bitmap, but the new size only affects the next pass's
    // encode.
    do {
        // Kalite ayarı yaparak kompresyon
        byteArray = compressBitmap(currentBitmap, Bitmap.CompressFormat.JPEG, quality)

        // Maksimum dosya boyutuna ulaşıp ulaşmadığını kontrol et
        if (byteArray.size > maxSizeKB * 1024) {
            // Boyut küçültme işlemi yap
            currentWidth = (currentBitmap.width * 0.9).toInt()
            // Each shrink is 10% per side, so 1000x800 becomes 900x720.
            currentHeight = (currentBitmap.height * 0.9).toInt()

            // Eğer boyutlar izin veriyorsa
            if (currentWidth >= minWidthOrHeight && currentHeight >= minWidthOrHeight) {
                // The bitmap is resized only while both sides stay at or above the minimum; after
                // that, only quality keeps dropping.
                currentBitmap = resizeBitmap(currentBitmap, currentWidth, currentHeight)
            }
        }

        // Kaliteyi düşürmeye devam et
        quality -= 5
    } while (byteArray.size > maxSizeKB * 1024 && quality > 5)

    return byteArray
}

fun Bitmap.resize(maxSize: Int): Bitmap {
    val ratio = width.toFloat() / height.toFloat()
    // Landscape keeps maxSize as the width: 2000x1000 with maxSize 500 gives 500x250. Portrait or
    // square keeps maxSize as the height: 1000x2000 gives 250x500.
    val newWidth = if (ratio > 1) maxSize else (maxSize * ratio).toInt()
    val newHeight = if (ratio > 1) (maxSize / ratio).toInt() else maxSize
    return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
}

private fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}

fun Bitmap.rotate(degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    // The receiver is recycled here, so callers must use only the returned bitmap afterwards.
    recycle()
    return rotatedBitmap
}

fun Bitmap.rotateIfRequired(contentResolver: ContentResolver, imageUri: Uri): Bitmap {
    return try {
        // A null stream falls through to the original bitmap, and any exception also returns the
        // original.
        contentResolver.openInputStream(imageUri)?.use { inputStream ->
            val exif = ExifInterface(inputStream)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Orientations other than plain 90/180/270 rotations, such as flips, leave the bitmap
            // unchanged.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(270f)
                else -> this
            }
        } ?: this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

private fun scaleUpTheBitmap(bitmap: Bitmap, minWidthOrHeight: Int): Bitmap {
    // The scale factor comes from the shorter side, so that side lands exactly on the minimum.
    val ratio = minWidthOrHeight.toFloat() / min(bitmap.width, bitmap.height)
    val newWidth = (bitmap.width * ratio).toInt()
    val newHeight = (bitmap.height * ratio).toInt()
    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
}

fun Bitmap.toUri(): Uri? {
    val context: Context = FenradexApplication.getInstance().applicationContext
    // Returns null when the application has no output file available.
    val outputMediaFile = FenradexApplication.getInstance().outputMediaFile ?: return null
    val uri = FileProvider.getUriForFile(
        context,
        "com.fenradex.file_provider",
        outputMediaFile
    )

    var result: Uri? = null
    var outputStream: OutputStream? = null
    try {
        outputStream = context.contentResolver.openOutputStream(uri)
        // The URI is returned only when the stream opened and the full-quality JPEG encode
        // succeeded; the stream is closed in finally on every path.
        if (outputStream != null && this.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
            result = uri
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        outputStream?.close()
    }

    return result
}
