/*
 * Names the two actions a notification item's action button can carry.
 */
package com.fenradex.model.notifications

enum class NotificationActionButtonAction {
    FOLLOW, SAME_AS_OPENS
}
