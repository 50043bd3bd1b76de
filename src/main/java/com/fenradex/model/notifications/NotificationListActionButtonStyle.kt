/*
 * Names the two styles a NotificationListActionButton can use.
 */
package com.fenradex.model.notifications

enum class NotificationListActionButtonStyle {
    BORDER, GRADIENT;
}
