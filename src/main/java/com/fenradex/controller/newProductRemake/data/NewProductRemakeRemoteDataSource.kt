/*
 * Wraps the product listing endpoints in suspend functions. Each one builds a Request for a fixed
 * URL, adds form fields where the endpoint needs them, and waits for executeAwait to decode the
 * reply into the given class. The methods share no state. Session ids and image or product ids
 * come from the caller on every call. Image upload alone is sent as a multipart body.
 */
package com.fenradex.controller.newProductRemake.data

import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeImageUploadResponse
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.library.network.MultipartRequest
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject
import kotlin.random.Random

class NewProductRemakeRemoteDataSource @Inject constructor() {

    /**
     * This is the only request here that is built with asLatestRequest.
     */
    suspend fun postModeration(imageId: Int): NewProductRemakeUploadModerationResponse {
        val request = Request("https://listing.marketplace.example/product/image/moderation")
            .asLatestRequest()
            .addPostData("imageId", imageId)
        return request.executeAwait(NewProductRemakeUploadModerationResponse::class)
    }

    /**
     * Sends the existing product's pid, so the server can return initial data for editing that
     * product.
     */
    suspend fun postUpdateInitialData(pid: Int): NewProductRemakeUploadInitialDataResponseModel {
        val request = Request("https://listing.marketplace.example/product/update/initial-data")
            .addPostData("pid", pid)
        return request.executeAwait(
            NewProductRemakeUploadInitialDataResponseModel::class
        )
    }

    /**
     * Sends no form fields; the server's reply alone supplies the initial data for a new listing.
     */
    suspend fun postUploadInitialData(): NewProductRemakeUploadInitialDataResponseModel {
        val request = Request("https://listing.marketplace.example/product/upload/initial-data")
        return request.executeAwait(
            NewProductRemakeUploadInitialDataResponseModel::class
        )
    }

    suspend fun removeImage(sessionId: String, imageId: Int) {
        val request = Request("https://listing.marketplace.example/product/image/remove")
            .addPostData("sessionId", sessionId)
            .addPostData("imageId", imageId)
        // Decodes the reply as Unit, so the caller gets nothing back from a successful call.
        return request.executeAwait(Unit::class)
    }

    suspend fun removeProduct(sessionId: String, pid: Int) {
        val request = Request("https://listing.marketplace.example/product/remove")
            .addPostData("sessionId", sessionId)
            .addPostData("pid", pid)
        // Like removeImage, this returns no data to the caller.
        return request.executeAwait(Unit::class)
    }

    suspend fun uploadImage(
        imageSource: String,
        sessionId: String,
        imageBytes: ByteArray
    ): NewProductRemakeImageUploadResponse {
        // The random query value makes each upload URL different; Random.nextInt() can be
        // negative, giving for example "?random=-1234".
        val request =
            Request("https://listing.marketplace.example/product/image/upload" + "?random=" + Random.nextInt())
                .asMultipartRequest()
                .addPostData("imageSource", imageSource)
                .addPostData("sessionId", sessionId)
                .addPostData(
                    "image",
                    MultipartRequest.Part(
                        "${System.currentTimeMillis()}.jpeg",
                        imageBytes,
                        "image/jpeg"
                    )
                )
        return request.executeAwait(NewProductRemakeImageUploadResponse::class)
    }

}
