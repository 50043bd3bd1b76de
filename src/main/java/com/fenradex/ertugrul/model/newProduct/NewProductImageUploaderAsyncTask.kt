/*
 * Uploads one image for a product on an AsyncTask background thread. It sends a multipart request
 * with the user name, user id and token from shared preferences, the pid, and the image bytes as a
 * file. The response text then goes to the callback. Results reach the caller only through the
 * callback.
 */
package com.fenradex.ertugrul.model.newProduct

import android.os.AsyncTask
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.util.HttpClient
import com.fenradex.others.util.PerstntSharedPref
import org.json.JSONException

class NewProductImageUploaderAsyncTask(
    private val pid : String,
    private val imageData : ByteArray,
    private val responseCallback : ResponseCallback
) : AsyncTask<Void, String, Array<String?>>() {


    /**
     * The callback runs on this background thread. Any exception, including a JSONException from
     * the callback, is printed and passed to onFail with its message.
     */
    override fun doInBackground(vararg voids: Void?): Array<String?>? {
        try {

            val endpoints = Endpoints()
            val multipart = HttpClient(endpoints.PUBLISH_UPLOAD_NEW_IMAGE)


            // Parts are added between connectForMultipart and finishMultipart, and response is
            // read only after finishing.
            multipart.connectForMultipart()

            multipart.addFormPart("userName", PerstntSharedPref.getUsername())
            multipart.addFormPart("userId", PerstntSharedPref.getUserId())
            multipart.addFormPart("token", PerstntSharedPref.getToken())
            multipart.addFormPart("pid", pid)
            // The file name is the current time in milliseconds plus ".jpeg"; the bytes are sent
            // as given, and their format is not checked.
            multipart.addFilePart("file", "${System.currentTimeMillis()}.jpeg", imageData)

            multipart.finishMultipart()
            responseCallback.onResponse(multipart.response)

        } catch (e: Exception) {
            e.printStackTrace()
            responseCallback.onFail(e.message)
        }

        // Always returns an empty array, whether the upload succeeded or failed.
        return arrayOf()

    }

    /**
     * If onResponse throws, the catch above calls onFail as well, so one upload can reach both
     * methods.
     */
    public interface ResponseCallback{
        @Throws(JSONException::class)
        fun onResponse(body: String);

        fun onFail(errorMessage: String?);
    }
}
