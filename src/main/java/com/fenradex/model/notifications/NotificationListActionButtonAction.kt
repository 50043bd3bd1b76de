/*
 * Names the two actions a NotificationListActionButton can carry.
 */
package com.fenradex.model.notifications

enum class NotificationListActionButtonAction {
    FOLLOW, SAME_AS_OPENS
}
