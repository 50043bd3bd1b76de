/*
 * Holds the notification preferences response, where each entry pairs a notification name with its
 * on/off state.
 */
package com.fenradex.model.settingsRemake.notification

import java.util.ArrayList

data class SettingsNotificationResponseModel(
    val preferencesList: ArrayList<Item>
) {
    data class Item(
        val notificationName: String,
        val isChecked: Boolean
    )
}
