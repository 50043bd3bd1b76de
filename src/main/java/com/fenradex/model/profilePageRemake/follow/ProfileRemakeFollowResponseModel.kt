/*
 * Follow-list response model; User.isFollowing is var so the adapter can flip it in place on taps.
 */
package com.fenradex.model.profilePageRemake.follow

data class ProfileRemakeFollowResponseModel(
    val userList: List<User>
) {
    data class User(
        val uid: String,
        val username: String,
        val avatarURL: String,
        var isFollowing: Boolean,
        val followersCount: String?,
        val isVerified: Boolean
    )
}
