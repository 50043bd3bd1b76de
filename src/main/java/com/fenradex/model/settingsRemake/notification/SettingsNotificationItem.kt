/*
 * Defines the row kinds for the notification list: one shared Title, text SubTitles, and Items
 * that wrap response entries.
 */
package com.fenradex.model.settingsRemake.notification

sealed interface SettingsNotificationItem {

    object Title : SettingsNotificationItem

    data class SubTitle(val title: String) : SettingsNotificationItem

    data class Item(val item: SettingsNotificationResponseModel.Item) : SettingsNotificationItem
}
