/*
 * Holds a profile's review section as plain data classes: optional metrics and a required list of
 * reviews, each of which may carry one reply. A separate wrapper carries a single reply on its
 * own.
 */
package com.fenradex.model.profilePageRemake.review

data class ProfileRemakeReviewSectionResponse(
    val reviewMetrics: MetricsItem? = null,
    val reviewList: List<ReviewItem>
) {
    data class ReviewItem(
        val id: String,
        val uid: String,
        val rate: String,
        val text: String?,
        val date: String,
        val username: String,
        val verifiedAccount: Boolean,
        val profileImage: String,
        val reply: ReplyItem? = null
    )

    /**
     * Ratings arrive as a String, not a number. Nothing here checks that the five star counts add
     * up to totalReviews.
     */
    data class MetricsItem(
        val averageRating: String,
        val totalReviews: Int,
        val totalComments: Int,
        val fiveStarCount: Int,
        val fourStarCount: Int,
        val threeStarCount: Int,
        val twoStarCount: Int,
        val oneStarCount: Int

    )

    data class ReplyItem(
        val uid: String,
        val text: String,
        val date: String,
        val username: String,
        val verifiedAccount: Boolean,
        val profileImage: String
    )

    /**
     * Wraps exactly one non-null ReplyItem.
     */
    data class ReplyResponse(val reply: ReplyItem)
}
