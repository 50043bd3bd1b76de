/*
 * Groups notification list items under one optional title; the list starts empty, not null.
 */
package com.fenradex.model.notifications

class NotificationGroupItem {
    var title: String? = null
    var list: ArrayList<NotificationListItem> = ArrayList()
}
