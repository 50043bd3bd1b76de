/*
 * Chooses the overlay kind for a notification sender's avatar; NONE means no overlay.
 */
package com.fenradex.model.notifications

enum class NotificationAvatarOverlayType {
    FAVORITE,
    PRODUCT,
    NONE
}
