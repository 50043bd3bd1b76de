/*
 * Gives the presentation layer one object, retained for the activity, through which it reaches the
 * remote data source. For initial data it picks the endpoint from the screen type. The other calls
 * pass their arguments straight through.
 */
package com.fenradex.controller.newProductRemake.data

import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class NewProductRemakeRepository @Inject constructor(private val remoteDataSource: NewProductRemakeRemoteDataSource) {

    suspend fun postInitialData(screenType: NewProductRemakeScreenType): NewProductRemakeUploadInitialDataResponseModel {
        // An Upload screen needs no id, so the upload endpoint is called with no arguments; an
        // Update screen forwards its pid.
        return when (screenType) {
            is NewProductRemakeScreenType.Upload -> {
                remoteDataSource.postUploadInitialData()
            }

            is NewProductRemakeScreenType.Update -> {
                remoteDataSource.postUpdateInitialData(screenType.pid)
            }
        }
    }

    suspend fun postModeration(imageId: Int): NewProductRemakeUploadModerationResponse {
        return remoteDataSource.postModeration(imageId)
    }

    /**
     * Nothing is returned, so the caller learns only that the call did not throw.
     */
    suspend fun removeProduct(sessionId: String, pid: Int) {
        remoteDataSource.removeProduct(sessionId, pid)
    }

}
