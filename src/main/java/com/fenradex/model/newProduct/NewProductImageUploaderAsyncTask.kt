/*
 * Uploads one image for a product id as a multipart POST from an AsyncTask, sending the stored
 * user name, user id and token as form fields. The server's reply text or an error message goes to
 * the ResponseCallback.
 */
package com.fenradex.model.newProduct

import android.os.AsyncTask
import com.fenradex.util.HttpClient
import com.fenradex.others.util.PerstntSharedPref
import org.json.JSONException

class NewProductImageUploaderAsyncTask(
    private val pid: String,
    private val imageData: ByteArray,
    private val responseCallback: ResponseCallback
    ) : AsyncTask<Void, String, Array<String>>() {

    /**
     * Calls onResponse on this background thread. Any exception, including one from the callback,
     * is passed to onFail with its message. Always returns an empty array.
     */
    override fun doInBackground(vararg voids: Void): Array<String>? {
        try {
            val http = HttpClient("https://publish.app.example/upload/new")
            http.connectForMultipart()
            http.addFormPart("userName", PerstntSharedPref.getUsername())
            http.addFormPart("userId", PerstntSharedPref.getUserId())
            http.addFormPart("token", PerstntSharedPref.getToken())
            http.addFormPart("pid", pid)
            // Names the file after the current time in milliseconds; the bytes are sent as given,
            // with no check that they are JPEG.
            http.addFilePart("file", "${System.currentTimeMillis()}.jpeg", imageData)
            http.finishMultipart()
            val responseString = http.response
            responseCallback.onResponse(responseString)
        } catch (e: Exception) {
            responseCallback.onFail(e.message)
        }
        return arrayOf()
    }

    /**
     * Both methods run on the background thread, so any view update must be posted to the main
     * thread.
     */
    interface ResponseCallback {
        @Throws(JSONException::class)
        fun onResponse(response: String)

        fun onFail(errorMessage: String?)
    }
}
