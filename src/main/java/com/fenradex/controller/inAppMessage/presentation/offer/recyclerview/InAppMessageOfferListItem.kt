/*
 * Wraps one offer with its display state: an optional countdown in seconds, a completion text, a
 * loading flag for each button and an expired flag. It also derives zero-padded hours, minutes and
 * seconds from the countdown, and all of these are null when no timer is set.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.recyclerview

import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse

data class InAppMessageOfferListItem(
    val item: InAppMessageListResponse.AppMessageOfferItem,
    val remainingTimeInSeconds: Int?,
    val completedText : String? = null,
    val isPrimaryLoading : Boolean = false,
    val isSecondaryLoading : Boolean = false,
    val isExpiredVisually : Boolean = false,
){
    val hasTimer: Boolean
        get() = remainingTimeInSeconds != null

    val remainingHours: String?
        get() = remainingTimeInSeconds?.let {
            // Negative counts show as zero, and hours are not capped at 24. For example, 3725
            // gives 01, 02 and 05, and 90000 gives 25 hours.
            String.format("%02d", (it.coerceAtLeast(0) / 3600))
        }

    val remainingMinutes: String?
        get() = remainingTimeInSeconds?.let {
            String.format("%02d", ((it.coerceAtLeast(0) % 3600) / 60))
        }

    val remainingSeconds: String?
        get() = remainingTimeInSeconds?.let {
            String.format("%02d", (it.coerceAtLeast(0) % 60))
        }
}
