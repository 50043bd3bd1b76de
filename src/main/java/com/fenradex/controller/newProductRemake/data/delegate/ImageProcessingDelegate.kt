/*
 * Prepares product photos for upload. downSizeImage decodes a Uri into a bitmap and compressed
 * JPEG bytes, and its width and height suit ensureImageSizeIsValid, which rejects images under 200
 * px on either side. processImage stamps the date into EXIF and appends a token built from MD5 and
 * SHA-256 hashes after the JPEG data. No state is kept between calls.
 */
package com.fenradex.controller.newProductRemake.data.delegate

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.fenradex.util.exceptions.ImageConversionException
import com.fenradex.util.exceptions.ImageInvalidSizeException
import com.fenradex.util.extension.generateVerificationToken
import com.fenradex.util.extension.compressToDynamicByteArray
import com.fenradex.util.extension.md5Hash
import com.fenradex.util.extension.sha256Hash
import com.fenradex.util.extension.toBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class ImageProcessingDelegate {
    data class DownsizeResult(
        val width: Int,
        val height: Int,
        val bytes: ByteArray,
    )

    internal fun processImage(
        jpegBytes: ByteArray,
        uid: String,
        sessionId: String,
        date: Date = Date(),
        applicationContext: Context,
    ): ByteArray {
        /**
         * Truncates epoch milliseconds to whole seconds to match the second-precision EXIF date;
         * for example, 1736288100123 becomes "1736288100000".
         */
        val standardizedDateTimeInMilliseconds =
            date.time.toString().dropLast(3) + "000"

        val jpegBytesWithAppendedExifDate = addExifDate(jpegBytes, date, applicationContext)

        /**
         * The MD5 is taken after the EXIF date is written, so the token also covers that tag.
         */
        val finalToken = jpegBytesWithAppendedExifDate.md5Hash()
        val uidWithSessionId = "$uid::$sessionId"
        /**
         * The hashed input has the form "uid::sessionId::md5::millis".
         */
        val uidWithSessionIdAndToken = "$uidWithSessionId::$finalToken::$standardizedDateTimeInMilliseconds"
        val hashedValue = uidWithSessionIdAndToken.sha256Hash()
        val hashedValueWithAppendedSalt = hashedValue.generateVerificationToken("METADATA_SALT_PLACEHOLDER").toByteArray(Charsets.UTF_8)

        /**
         * The token's UTF-8 bytes come after the JPEG bytes, so the result is the stamped image
         * followed by the token.
         */
        return jpegBytesWithAppendedExifDate + hashedValueWithAppendedSalt
    }

    /**
     * Throws ImageConversionException both for a null uri and for a bitmap that fails to decode.
     * The returned size is that of the decoded bitmap.
     */
    internal fun downSizeImage(uri: Uri?, applicationContext: Context): DownsizeResult {
        if (uri != null) {
            val bitmap = uri.toBitmap(applicationContext.contentResolver, IMAGE_LIMIT_SIZE)

            if (bitmap != null) {
                val jpegBytes = bitmap.compressToDynamicByteArray(IMAGE_COMPRESS_QUALITY, MAX_IMAGE_FILE_SIZE)

                return DownsizeResult(bitmap.width, bitmap.height, jpegBytes)
            }
        }

        throw ImageConversionException("Görsel işlenirken bir hata oluştu.")
    }

    /**
     * Both sides must be at least 200 px, so 200x199 throws.
     */
    internal fun ensureImageSizeIsValid(width: Int, height: Int) {
        val isValid = (width >= MIN_IMAGE_WIDTH && height >= MIN_IMAGE_HEIGHT)

        if (!isValid) {
            throw ImageInvalidSizeException()
        }
    }

    /**
     * ExifInterface saves attributes by rewriting a file, so the bytes pass through a temporary
     * cache file. The UUID prefix keeps parallel calls from sharing a name. Any IOException is
     * rethrown as ImageConversionException.
     */
    private fun addExifDate(
        jpegData: ByteArray,
        date: Date,
        applicationContext: Context,
    ): ByteArray {
        try {
            val tempFile = File.createTempFile(
                "temp_image_${UUID.randomUUID()}",
                ".jpeg",
                applicationContext.cacheDir
            )

            FileOutputStream(tempFile).use { outputStream ->
                outputStream.write(jpegData)
            }

            val exif = ExifInterface(tempFile.absolutePath)
            val formattedDate = date.getExifCompatibleDate()
            exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, formattedDate)

            exif.saveAttributes()

            return tempFile.readBytes()
        } catch (e: IOException) {
            throw ImageConversionException("Görsel işlenirken bir hata oluştu.", e)
        }
    }

    /**
     * Tarih ve saat bilgisini EXIF uyumlu formatta bir dizeye dönüştürür.
     *
     * Bu fonksiyon, verilen `Date` nesnesini EXIF standartlarına uygun olan
     * `"yyyy:MM:dd HH:mm:ss"` formatında bir dizeye çevirir. Tarih standart dışı diller
     * nedeniyle tutarsız çıktıları önlemek adına `Locale.US` kullanılır.
     *
     * @receiver `Date` - EXIF uyumlu bir tarih dizesine dönüştürülecek tarih ve saat.
     *
     * @return `String` - EXIF uyumlu tarih formatında (örn. `2025:01:07 22:15:00`).
     */
    private fun Date.getExifCompatibleDate(): String {
        // EXIF'in beklediği tarih formatı
        val exifDateFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)
        // UTC makes the same Date give the same string in any device time zone.
        exifDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return exifDateFormat.format(this)
    }

    companion object {
        /**
         * 1,048,576 bytes, or 1 MiB.
         */
        private const val MAX_IMAGE_FILE_SIZE = 1024L * 1024L
        private const val IMAGE_COMPRESS_QUALITY = 88
        private const val IMAGE_LIMIT_SIZE = 2_000

        private const val MIN_IMAGE_WIDTH = 200
        private const val MIN_IMAGE_HEIGHT = 200
    }
}
