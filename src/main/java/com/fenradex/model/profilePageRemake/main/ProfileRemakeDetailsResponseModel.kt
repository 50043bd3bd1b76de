/*
 * Carries a profile's details, with review and follow figures grouped in nested data classes.
 */
package com.fenradex.model.profilePageRemake.main

/**
 * Counts are Strings, not numbers; vacationMode is the only var, so it can change after
 * construction, which also changes equals and hashCode.
 */
data class ProfileRemakeDetailsResponseModel(
    val username: String,
    val registeredAgo: String,
    val isVerified: Boolean,
    val isLocationVisible: Boolean,
    val location: String,
    val listingCount: String,
    val soldCount: String,
    val boughtCount: String,
    val shoppingCount: String,
    val bio: String,
    val isPhoneVerified: Boolean,
    val reviewMetrics: ReviewMetrics,
    var vacationMode: Boolean,
    val followMetrics: FollowMetrics,
    val isFollowing: Boolean,
    val isDonationActive: Boolean,
    val blockedByOwner: Boolean,
    val lastSeen: String,
    val profileImg: String,
    val isPremiumStore: Boolean,
    val profileUrl: String
    ){
/**
 * Unlike the profile's counts, review figures are numeric.
 */
data class ReviewMetrics(
    val totalReviews: Int,
    val avgRating: Float
)

    data class FollowMetrics(
        val followCount: String,
        val followerCount: String
    )

}
