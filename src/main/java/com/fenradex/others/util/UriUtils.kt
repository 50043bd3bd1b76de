/*
 * Decodes an image Uri into a Bitmap, either at full size or downsampled toward a size limit using
 * a bounds-only pass followed by a second decode. Both paths catch only IOException, record it to
 * Crashlytics with the Uri and its file extension, and return null.
 */
package com.fenradex.others.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.log
import kotlin.math.max
import kotlin.math.pow

private fun calculateInSampleSize(options: BitmapFactory.Options, limitSize: Int): Int {
    val bitmapHeight = options.outHeight
    val bitmapWidth = options.outWidth
    var inSampleSize = 1

    if (bitmapHeight > limitSize || bitmapWidth > limitSize) {
        // The exponent is log base 0.5 of limitSize divided by the larger side, so a 4000-pixel
        // side with limitSize 1000 gives a ratio of 0.25, an exponent of 2 and an inSampleSize of
        // 4.
        inSampleSize = 2.0.pow(log(limitSize / max(bitmapHeight, bitmapWidth).toDouble(), 0.5)).toInt()
    }

    return inSampleSize
}

private fun Uri.getMimeType(contentResolver: ContentResolver): String? {
    // The returned value is a file extension, not a MIME type. It comes from the resolver's type
    // for content Uris and from the path otherwise, and it is used only in error reports.
    val extension: String? = if (scheme == ContentResolver.SCHEME_CONTENT) {
        val mime = MimeTypeMap.getSingleton()
        mime.getExtensionFromMimeType(contentResolver.getType(this))
    } else {
        if (path != null) {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path!!)).toString())
        } else {
            null
        }
    }

    return extension
}

/**
 * エラーが発生した場合は、nullを返す
 */
fun Uri.toBitmap(contentResolver: ContentResolver) = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, this))
    } else {
        MediaStore.Images.Media.getBitmap(contentResolver, this)
    }
} catch (e: IOException) {
    val mimeType = getMimeType(contentResolver)
    FirebaseCrashlytics.getInstance().recordException(
        IllegalArgumentException(
            "in toBitmap(contentResolver) -> error when decode uri: $this, mimeType: $mimeType",
            e,
        )
    )
    null
}

/**
 * エラーが発生した場合は、nullを返す
 */
fun Uri.toBitmap(contentResolver: ContentResolver, limitSize: Int): Bitmap? {
    var input: InputStream? = null
    return try {
        input = contentResolver.openInputStream(this)
        BitmapFactory.Options().run {
            // The first pass only fills outWidth and outHeight but consumes the stream, so the
            // stream is closed and reopened before the real decode.
            inJustDecodeBounds = true
            BitmapFactory.decodeStream(input, null, this)
            input?.close()

            inJustDecodeBounds = false
            inSampleSize = calculateInSampleSize(this, limitSize)

            input = contentResolver.openInputStream(this@toBitmap)
            BitmapFactory.decodeStream(input, null, this)?.let {
                it.rotateIfRequired(contentResolver, this@toBitmap)
            }
        }
    } catch (e: IOException) {
        val mimeType = getMimeType(contentResolver)
        FirebaseCrashlytics.getInstance().recordException(
            java.lang.IllegalArgumentException(
                "in toBitmap(contentResolver, limitSize) -> error when decode uri: $this, mimeType: $mimeType",
                e,
            )
        )
        null
    } finally {
        // Closes the second stream, or the first one if opening it or the bounds pass threw.
        input?.close()
    }
}
