/*
 * Thin pass-through over InAppMessageRemoteDataSource that unwraps the fetched response to its
 * message list and forwards engagement tracking unchanged.
 */
package com.fenradex.controller.inAppMessage

import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.inAppMessage.data.InAppMessageRemoteDataSource
import javax.inject.Inject

class InAppMessageRepository @Inject constructor(
    private val remoteDataSource: InAppMessageRemoteDataSource
) {
    suspend fun fetchMessages(): List<InAppMessageListResponse.InAppMessageItem> {
        return remoteDataSource.fetchMessages().messages
    }

    suspend fun trackEngagement(inAppMessageId: Long, action: String) {
        remoteDataSource.trackEngagement(inAppMessageId, action)
    }
}
