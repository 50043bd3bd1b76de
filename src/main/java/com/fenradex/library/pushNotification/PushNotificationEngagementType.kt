/*
 * Engagement kinds reported by the in-app presenter: SHOW on display, OPEN on tap.
 */
package com.fenradex.library.pushNotification

enum class PushNotificationEngagementType {
    SHOW, OPEN
}
