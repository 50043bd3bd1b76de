/*
 * Sends profile review requests as POST form fields. One call loads a profile's review list for a
 * feed line and sort order. The other posts a reply to one review and returns only the reply item.
 */
package com.fenradex.controller.profilePageRemake.review

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse
import javax.inject.Inject

class ProfileRemakeReviewsDataSource @Inject constructor() {

        companion object{
            private const val LIST_URL = "https://api.shop.example/V3/profile/review/list"
            private const val REPLY_URL = "https://api.shop.example/V3/profile-legacy/review/reply"

        }

        /**
         * orderBy defaults to newestFirst when callers leave it out, and all three values travel
         * as post data rather than in the URL.
         */
        suspend fun getReviews(profileId:String,feedLine:String,orderBy:String = "newestFirst"):ProfileRemakeReviewSectionResponse{
            val request = Request(LIST_URL)
                .addPostData("profileId",profileId)
                .addPostData("feedLine",feedLine)
                .addPostData("orderBy",orderBy)

            return request.executeAwait(ProfileRemakeReviewSectionResponse::class)
        }

        suspend fun replyToReview(reviewId: String, replyText: String): ProfileRemakeReviewSectionResponse.ReplyItem {
            val request = Request(REPLY_URL)
                .addPostData("reviewId", reviewId)
                .addPostData("replyText", replyText)
            // The reply endpoint answers with a ReplyResponse wrapper, so only its reply field is
            // passed back to callers.
            val response = request.executeAwait(ProfileRemakeReviewSectionResponse.ReplyResponse::class)
            return response.reply
        }
}
