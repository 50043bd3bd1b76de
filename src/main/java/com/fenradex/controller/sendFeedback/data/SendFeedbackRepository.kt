/*
 * Requests the upload feedback form, running the suspending data-source call on Dispatchers.IO so
 * callers may invoke it from the main dispatcher.
 */
package com.fenradex.controller.sendFeedback.data

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendFeedbackRepository @Inject constructor(
    private val remoteDataSource: SendFeedbackDataSource
) {
    suspend fun postUploadFeedback() = withContext(Dispatchers.IO) {
        remoteDataSource.postFeedbackData(FeedbackType.UPLOAD)
    }
}
