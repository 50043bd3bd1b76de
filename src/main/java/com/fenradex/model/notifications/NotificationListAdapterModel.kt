/*
 * One display row: a view type plus either a header title or a notification.
 */
package com.fenradex.model.notifications

class NotificationListAdapterModel {
    var type: NotificationListItemViewType? = null
    var headerTitle: String? = null
    var notificationListItem: NotificationListItem? = null
}
