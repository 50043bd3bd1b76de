/*
 * Sealed row model for the notification feed: section headers, notifications carrying an
 * action-in-progress flag, plus singleton empty and loading rows.
 */
package com.fenradex.model.notifications

sealed interface NotificationListRemakeListItem {

    data class SectionHeader(val title: String) : NotificationListRemakeListItem

    data class Item(
        val item: NotificationItem,
        val isActionInProgress: Boolean = false
    ) : NotificationListRemakeListItem

    object Empty : NotificationListRemakeListItem

    object Loading : NotificationListRemakeListItem
}
