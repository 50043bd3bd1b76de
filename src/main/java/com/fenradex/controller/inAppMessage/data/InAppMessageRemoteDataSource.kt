/*
 * Runs the two in-app message network calls. One fetches the message list, and the other reports
 * an engagement action for a message.
 */
package com.fenradex.controller.inAppMessage.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class InAppMessageRemoteDataSource @Inject constructor() {

    suspend fun fetchMessages(): InAppMessageListResponse {
        val request = Request("https://api.shop.example/V3/in-app-messages")
        return request.executeAwait(InAppMessageListResponse::class)
    }

    /**
     * Sends the id and action as post fields and discards the response by reading it as Unit.
     */
    suspend fun trackEngagement(inAppMessageId: Long, action: String) {
        val request = Request("https://api.shop.example/V3/in-app-messages/engagement")
            .addPostData("inAppMessageId", inAppMessageId)
            .addPostData("action", action)
        request.executeAwait(Unit::class)
    }
}
