/*
 * Decodes an image Uri into a Bitmap, either at full size or downsampled so its longer side comes
 * close to a pixel limit. The downsampling path reads the stream twice: once for bounds only, then
 * again with a sample size computed from those bounds, and it finally passes the result through
 * rotateIfRequired. Decode failures are wrapped with the Uri and a file extension, reported
 * through FenradexLogger, and turned into a null result.
 */
package com.fenradex.util.extension

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.fenradex.library.logger.FenradexLogger

import java.io.File
import java.io.IOException
import java.io.InputStream

import kotlin.math.ceil

fun Uri.toBitmap(contentResolver: ContentResolver): Bitmap? {
    return try {
        // ImageDecoder is used on API 28 and above; older versions fall back to MediaStore's
        // bitmap loader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(contentResolver, this)
        }
    } catch (e: IOException) {
        val mimeType = getMimeType(contentResolver)
        val exception = IllegalArgumentException(
            "in toBitmap(contentResolver) -> error when decode uri: $this, mimeType: $mimeType", e
        )
        FenradexLogger.capture(exception)
        null
    }
}

fun Uri.toBitmap(contentResolver: ContentResolver, limitSize: Int): Bitmap? {
    var inputStream: InputStream? = null
    try {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        inputStream = contentResolver.openInputStream(this)
        BitmapFactory.decodeStream(inputStream, null, options)
        // The bounds-only pass consumes the stream, so it is closed here and a fresh one is opened
        // for the real decode.
        inputStream?.close()

        options.apply {
            inJustDecodeBounds = false
            inSampleSize = calculateInSampleSize(this, limitSize)
        }

        inputStream = contentResolver.openInputStream(this)
        val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        return bitmap?.rotateIfRequired(contentResolver, this)
    } catch (e: IOException) {
        val mimeType = getMimeType(contentResolver)
        val exception = IllegalArgumentException(
            "in toBitmap(contentResolver, limitSize) -> error when decode uri: $this, mimeType: $mimeType", e
        )
        FenradexLogger.capture(exception)
    } catch (e: Exception) {
        val exception = IllegalArgumentException(
            "in toBitmap(contentResolver, limitSize) -> unexpected error for uri: $this", e
        )
        FenradexLogger.capture(exception)
    } finally {
        // Closes whichever stream is current: the first one if bounds decoding failed, otherwise
        // the second.
        inputStream?.close()
    }
    return null
}

/**
 * Despite the name this returns a file extension, taken from the resolver's MIME type for content
 * Uris or from the path otherwise.
 */
private fun Uri.getMimeType(contentResolver: ContentResolver): String? {
    return if (scheme == ContentResolver.SCHEME_CONTENT) {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(this))
    } else {
        path?.let {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString())
        }
    }
}

private fun calculateInSampleSize(options: BitmapFactory.Options, limitSize: Int): Int {
    val height = options.outHeight
    val width = options.outWidth

    if (height <= limitSize && width <= limitSize) return 1

    // For a 3000x2000 image and a limit of 1024, ceil(3000/1024) gives 3; below Android N that
    // becomes 4.
    var inSampleSize = ceil(maxOf(height, width) / limitSize.toDouble()).toInt()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        inSampleSize = nextPowerOfTwo(inSampleSize)
    }
    return inSampleSize
}

/**
 * Gives the smallest power of two not below n, so 3 becomes 4 and any n of 1 or less gives 1.
 */
private fun nextPowerOfTwo(n: Int): Int {
    var k = 1
    while (k < n) { k = k shl 1 }
    return k
}
