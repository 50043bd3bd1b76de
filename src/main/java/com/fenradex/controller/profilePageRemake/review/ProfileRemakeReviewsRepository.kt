/*
 * Forwards review list and reply calls unchanged to the injected data source, with no caching or
 * mapping of its own, so screens depend on this class rather than on the network layer.
 */
package com.fenradex.controller.profilePageRemake.review

import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse
import javax.inject.Inject

class ProfileRemakeReviewsRepository @Inject constructor(private val dataSource: ProfileRemakeReviewsDataSource) {

        suspend fun getReviews(profileId:String,feedLine: String,orderBy: String = "newestFirst"):ProfileRemakeReviewSectionResponse{
                return dataSource.getReviews(profileId,feedLine,orderBy)
        }

        suspend fun replyToReview(reviewId:String,replyText:String):ProfileRemakeReviewSectionResponse.ReplyItem{
                return dataSource.replyToReview(reviewId,replyText)
        }
}
