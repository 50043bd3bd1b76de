/*
 * Row kinds whose ordinals serve as the adapter's view type values, with HEADER also used as the
 * fallback.
 */
package com.fenradex.model.notifications

enum class NotificationListItemViewType {
    HEADER,
    NOTIFICATION_ITEM
}
