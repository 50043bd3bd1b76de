/*
 * Holds a feedback form's title, subtitle and tags, each an id plus title, all Parcelable for
 * passing between screens.
 */
package com.fenradex.controller.sendFeedback.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackFormResponseModel (
    val title: String,
    val subTitle: String,
    val tags: List<Tag>
): Parcelable {
    @Parcelize
    data class Tag(
        val id: String,
        val title: String
    ): Parcelable
}
