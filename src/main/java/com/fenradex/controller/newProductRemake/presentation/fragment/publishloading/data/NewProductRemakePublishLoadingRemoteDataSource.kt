/*
 * Posts a product listing to the server, either updating an existing product identified by pid or
 * uploading a new one. Both calls send the session id plus the request model's fields. Each
 * suspends until the network call completes, then returns the reply parsed into
 * NewProductRemakeUploadResponse.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data

import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.NewProductRemakeUploadRequestModel
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class NewProductRemakePublishLoadingRemoteDataSource @Inject constructor() {

    /**
     * Differs from publishProductUpload only in its endpoint and the extra pid field, which
     * identifies the product being edited.
     */
    suspend fun publishProductUpdate(
        sessionId: String,
        pid: Int,
        request: NewProductRemakeUploadRequestModel
    ): NewProductRemakeUploadResponse {
        return Request("https://listing.shop.example/product/update")
            .addPostData("sessionId", sessionId)
            .addPostData("pid", pid)
            .addPostData(request)
            .executeAwait(NewProductRemakeUploadResponse::class)
    }

    suspend fun publishProductUpload(
        sessionId: String,
        request: NewProductRemakeUploadRequestModel
    ): NewProductRemakeUploadResponse {
        return Request("https://listing.shop.example/product/upload")
            .addPostData("sessionId", sessionId)
            .addPostData(request)
            .executeAwait(NewProductRemakeUploadResponse::class)
    }
}
