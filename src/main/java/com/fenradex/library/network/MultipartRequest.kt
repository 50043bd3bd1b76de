package com.fenradex.library.network

import android.graphics.Bitmap
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * A Volley request sent as multipart/form-data: every entry of getParams becomes a text part and
 * every entry of getByteData a file part. The listener gets the raw response.
 */
open class MultipartRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener,
) : Request<NetworkResponse>(method, url, errorListener) {

    /**
     * One file part: its name in the form, its bytes and their MIME type.
     */
    class Part(
        val filename: String,
        val content: ByteArray,
        val mimeType: String,
    ) {
        /**
         * A bitmap is sent as JPEG at quality 90.
         */
        constructor(filename: String, bitmap: Bitmap, mimeType: String) : this(
            filename,
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray(),
            mimeType,
        )
    }

    private val boundary = "fenradex-" + System.currentTimeMillis()

    /**
     * The file parts, by form field name. Subclasses return their own; none by default.
     */
    open fun getByteData(): Map<String, Part>? = null

    override fun getBodyContentType(): String = "multipart/form-data;boundary=$boundary"

    override fun getBody(): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        try {
            params?.forEach { (key, value) -> writeTextPart(out, key, value) }
            getByteData()?.forEach { (key, part) -> writeFilePart(out, key, part) }
            out.writeBytes("--$boundary--$LINE_END")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bytes.toByteArray()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
        return try {
            Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: NetworkResponse) {
        listener.onResponse(response)
    }

    @Throws(IOException::class)
    private fun writeTextPart(out: DataOutputStream, name: String, value: String?) {
        out.writeBytes("--$boundary$LINE_END")
        out.writeBytes("Content-Disposition: form-data; name=\"$name\"$LINE_END")
        out.writeBytes("Content-Type: text/plain; charset=UTF-8$LINE_END")
        out.writeBytes(LINE_END)
        // Written as UTF-8 bytes; writeBytes would drop the high byte of Turkish letters.
        out.write((value ?: "").toByteArray(Charsets.UTF_8))
        out.writeBytes(LINE_END)
    }

    @Throws(IOException::class)
    private fun writeFilePart(out: DataOutputStream, name: String, part: Part) {
        out.writeBytes("--$boundary$LINE_END")
        out.writeBytes("Content-Disposition: form-data; name=\"$name\"; filename=\"${part.filename}\"$LINE_END")
        out.writeBytes("Content-Type: ${part.mimeType}$LINE_END")
        out.writeBytes(LINE_END)
        out.write(part.content)
        out.writeBytes(LINE_END)
    }

    private companion object {
        const val LINE_END = "\r\n"
    }
}
