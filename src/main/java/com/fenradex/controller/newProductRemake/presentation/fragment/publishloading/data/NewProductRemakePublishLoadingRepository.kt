/*
 * Chooses which remote call publishes a product from the screen type, so callers pass one request
 * model for both the create and edit flows. Update screens carry the product's pid, which is
 * forwarded; upload screens send none. The server response is returned unchanged.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data

import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.NewProductRemakeUploadRequestModel
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import javax.inject.Inject

class NewProductRemakePublishLoadingRepository @Inject constructor(
    private val remoteDataSource: NewProductRemakePublishLoadingRemoteDataSource
) {

    suspend fun publishProduct(
        sessionId: String,
        request: NewProductRemakeUploadRequestModel,
        screenType: NewProductRemakeScreenType
    ): NewProductRemakeUploadResponse {
        // This when is an expression with no else branch, so it must cover every screen type. A
        // new subtype would need its own branch here before this compiles.
        return when (screenType) {
            is NewProductRemakeScreenType.Update -> {
                remoteDataSource.publishProductUpdate(
                    sessionId = sessionId,
                    pid = screenType.pid,
                    request = request
                )
            }

            is NewProductRemakeScreenType.Upload -> {
                remoteDataSource.publishProductUpload(
                    sessionId = sessionId,
                    request = request
                )
            }
        }
    }
}
