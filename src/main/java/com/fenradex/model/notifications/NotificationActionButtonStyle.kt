/*
 * Names the two visual styles a notification item's action button can use.
 */
package com.fenradex.model.notifications

enum class NotificationActionButtonStyle {
    BORDER, GRADIENT
}
