/*
 * Carries a profile's review totals together with one page of reviews. Each Review holds at most
 * one Reply in a mutable field, so a reply can be set or cleared in place.
 */
package com.fenradex.model.profilePageRemake.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class ProfileRemakeReviewsResponseModel(
    val reviewMetrics: ReviewMetrics,
    val reviewList: List<Review>
) {

    data class ReviewMetrics(
        val totalReviews: Int,
        val avgRating: Float
    )

    @Parcelize
    data class Review(
        val id: String,
        val uid: String,
        val rate: Int,
        val text: String,
        val date: String,
        val username: String,
        val verifiedAccount: Boolean,
        val profileImage: String,
        var reply: Reply?
    ) : Parcelable

    /**
     * Unlike Review, username may be null here.
     */
    @Parcelize
    data class Reply(
        val uid: String,
        val text: String,
        val date: String,
        val username: String?,
        val profileImage: String,
        val verifiedAccount: Boolean
    ) : Parcelable
}
