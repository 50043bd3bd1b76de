/*
 * Mutable description of a list notification's action button; every field may be null.
 */
package com.fenradex.model.notifications

class NotificationListActionButton {
    var action: NotificationListActionButtonAction? = null
    var style: NotificationListActionButtonStyle? = null
    var title: String? = null
}
