/*
 * Wraps the follow and notification-list endpoints as suspend calls that return the parsed
 * response; the follow call posts a profile id and an action string.
 */
package com.fenradex.controller.notifications.remake

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.notifications.NotificationListRemakeResponse
import javax.inject.Inject

class NotificationListRemakeDataSource @Inject constructor() {

    suspend fun followUser(profileId: Int, action: String) {
        Request("https://api.shop.example/V3/profile-legacy/follow")
            .addPostData("profileId", profileId)
            .addPostData("action", action)
            .executeAwait(Unit::class)
    }

    suspend fun getNotifications(afterKey: String?): NotificationListRemakeResponse {
        val request = Request("https://api.shop.example/V3/notification/list")

        // With a null afterKey the list request goes out with no afterKey field at all; a non-null
        // key is posted to ask for results after it.
        if (afterKey != null) {
            request.addPostData("afterKey", afterKey)
        }

        return request.executeAwait(NotificationListRemakeResponse::class)
    }
}
