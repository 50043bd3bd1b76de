/*
 * Handles the server reply for one image upload started from NewProduct. onResponse reads the JSON
 * reply and fills the image model with the returned id and link. It then refreshes the images
 * list, and ends the uploading state only for the request whose id matches
 * product.uploadImageLastRequestId. onFail shows the error and makes the same last-request check.
 * Every UI change is posted through product.runOnUiThread, so these callbacks can be called from a
 * background thread.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.model.newProduct.NewProductImageItemModel
import com.fenradex.model.newProduct.NewProductImageUploaderAsyncTask
import java.util.UUID
import org.json.JSONObject
import com.fenradex.controller.newProduct.NewProduct

class ImageUploadResponseCallback(requestId: UUID, imageByteArray: ByteArray, imageModel: NewProductImageItemModel, product: NewProduct)
    : NewProductImageUploaderAsyncTask.ResponseCallback {

    val imageModel = imageModel
    val requestId = requestId
    val product = product

    override fun onResponse(response: String) {
        // Text that is not a JSON object makes this constructor throw, so none of the steps below
        // run for that reply.
        val json = JSONObject(response)
        var imageId: String? = null
        var imageLink: String? = null

        if (json.has("error")) {
            // An error value of "0" means success. Any other value shows errorText, when present,
            // as a long toast and leaves the image model unchanged.
            if (json.getString("error") == "0") {
                if (json.has("response")) {
                    val responseArray: JSONObject = json.getJSONObject("response")

                    if (responseArray.has("imageId")) {
                        imageId = responseArray.getString("imageId")
                    }

                    if (responseArray.has("imageLink")) {
                        imageLink = responseArray.getString("imageLink")
                    }
                }
            }
            else {
                if (json.has("errorText")) {
                    val messageText = json.getString("errorText")

                    this.product.runOnUiThread(Runnable {
                        Toast.makeText(this.product, messageText, Toast.LENGTH_LONG).show()
                    })
                }
            }
        }

        // Only a reply that carries an imageId marks the image as UPLOADED.
        if (imageId != null) {
            this.imageModel.type = NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA
            this.imageModel.imageId = imageId
            this.imageModel.imageUrl = imageLink
            this.imageModel.status = NewProductImageItemModel.ImageStatuses.UPLOADED
        }

        // The list is refreshed for every reply, including failed ones, so the image row redraws
        // either way.
        this.product.runOnUiThread(Runnable {
            val adapter = this.product.findViewById<RecyclerView>(R.id.newProductImagesRecyclerView).adapter
            adapter?.notifyDataSetChanged()
        })


        /*
        Last request ise button active olsun */
        if (this.requestId == this.product.uploadImageLastRequestId) {
            // Example: with three uploads whose last request id is C, replies to the first two
            // only refresh the list, and the reply to C hides the progress bar and re-enables
            // submit.
            this.product.runOnUiThread(Runnable {
                this.product.imagesIsUploading = false
                this.product.enableSubmitButton()
                this.product.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            })
        }
    }

    override fun onFail(errorMessage: String?) {
        // The image stays WAITING_FOR_UPLOAD. The failure is shown, and the last request ends the
        // uploading state as a reply does.
        this.product.runOnUiThread(Runnable {
            Toast.makeText(this.product, errorMessage, Toast.LENGTH_LONG).show()
        })

        if (this.requestId == this.product.uploadImageLastRequestId) {
            this.product.runOnUiThread(Runnable {
                this.product.imagesIsUploading = false
                this.product.enableSubmitButton()
                this.product.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            })
        }
    }
}
