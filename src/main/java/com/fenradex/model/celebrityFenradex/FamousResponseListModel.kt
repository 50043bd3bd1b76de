/*
 * Holds a user list parsed from JSON, with each user's follow flag and with counts kept as
 * strings.
 */
package com.fenradex.model.celebrityFenradex

import com.google.gson.annotations.SerializedName

data class FamousResponseListModel(
    val userList:ArrayList<Famous>
) {
    /**
     * Only currentUserFollowing is mutable, and Gson reads it from the JSON key
     * CurrentUserFollowing.
     */
    data class Famous(
        val uid: String,
        val userName: String,
        val avatar: String,
        @SerializedName("CurrentUserFollowing")
        var currentUserFollowing: Boolean,
        val followersCount: String,
        val rate: String
    )
}
