/*
 * Encodes, scales and rotates bitmaps, including turning a decoded image upright from the EXIF
 * orientation read through a content URI.
 */
package com.fenradex.others.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

@Suppress("unused")
fun Bitmap.compressToByteArray(quality: Int = 70): ByteArray = ByteArrayOutputStream().apply {
    compress(Bitmap.CompressFormat.JPEG, quality, this)
}.toByteArray()

/**
 * Scales the bitmap so its longer side equals maxSize and keeps the aspect ratio, enlarging
 * smaller images too. For example, 4000×3000 with maxSize 1000 gives 1000×750, and a square image
 * becomes maxSize×maxSize.
 */
@Suppress("unused")
fun Bitmap.resize(maxSize: Int): Bitmap {
    val aspectRatio = width.toFloat() / height.toFloat()

    var width = maxSize
    var height = maxSize

    if (aspectRatio > 1)
        height = (width / aspectRatio).toInt()
    else
        width = (height * aspectRatio).toInt()

    return Bitmap.createScaledBitmap(this, width, height, true)
}

/**
 * Recycles the receiver, so callers must use only the returned bitmap afterwards.
 */
@Suppress("unused")
fun Bitmap.rotate(degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    val scaledBitmap = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    this.recycle()
    return scaledBitmap
}

/**
 * Returns the receiver unchanged for normal, unknown or mirrored orientations and on any failure.
 * For a 90, 180 or 270 degree rotation, rotate recycles the receiver.
 */
@Suppress("unused")
fun Bitmap.rotateIfRequired(contentResolver: ContentResolver, imageUri: Uri): Bitmap {
    return try {
        contentResolver.notifyChange(imageUri, null)
        val inputStream = contentResolver.openInputStream(imageUri)!!
        val exif = inputStream.use { ExifInterface(it) }
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(270f)
            else -> this
        }
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
