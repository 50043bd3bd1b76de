/*
 * Holds one notification's read-only display data: its text, elapsed-time label, target screen,
 * sender id and avatar, and optional product images, overlay image and action button.
 */
package com.fenradex.model.notifications

import com.fenradex.core.data.LandingScreenResponse

data class NotificationItem(
    val text: String,
    val timeAgo: String,
    val targetScreen: LandingScreenResponse,
    val senderUid: Int,
    val senderAvatarUrl: String,
    val avatarOverlayType: NotificationAvatarOverlayType,
    val avatarOverlayProductImageUrl: String? = null,
    val products: List<String>? = null,
    val actionButton: ActionButtonItem? = null,
    val isSenderFollowingByUser: Boolean? = null
) {
    /**
     * Pairs a button label with its enum action and style.
     */
    data class ActionButtonItem(
        val title: String,
        val action: NotificationActionButtonAction,
        val style: NotificationActionButtonStyle
    )
}
