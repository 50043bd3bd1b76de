/*
 * Passes follow actions and notification page requests straight to the injected data source, with
 * no caching, mapping or error handling, so any failure from the network call reaches the caller
 * unchanged.
 */
package com.fenradex.controller.notifications.remake

import com.fenradex.model.notifications.NotificationListRemakeResponse
import javax.inject.Inject

class NotificationListRemakeRepository @Inject constructor(
    private val dataSource: NotificationListRemakeDataSource
) {

    suspend fun followUser(profileId: Int, action: String) {
        dataSource.followUser(profileId, action)
    }

    suspend fun getNotifications(afterKey: String?): NotificationListRemakeResponse {
        return dataSource.getNotifications(afterKey)
    }
}
