/*
 * Reports push-notification engagement to the server by posting the push id, the engagement type's
 * enum name as action, and the push type, suspending until done.
 */
package com.fenradex.library.pushNotification

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait

import javax.inject.Inject

class PushNotificationRemoteDataSource @Inject constructor() {

    suspend fun trackEngagement(pushId: Long, type: PushNotificationEngagementType, pushType: String) {
        val request = Request("https://api.marketplace.example/V3/push-notification/engagement")
            .addPostData("pushId", pushId)
            .addPostData("action", type.name)
            .addPostData("pushType", pushType)
        // Passing Unit::class means no response body is read.
        request.executeAwait(Unit::class)
    }
}
