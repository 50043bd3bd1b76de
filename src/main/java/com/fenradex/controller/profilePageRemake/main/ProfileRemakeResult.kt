/*
 * Defines a parcelable sealed result type whose cases all expose a profile id; the only case
 * records whether that profile is now being followed.
 */
package com.fenradex.controller.profilePageRemake.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ProfileRemakeResult : Parcelable {
    val profileId: Int

    @Parcelize
    data class FollowStatusChanged(override val profileId: Int, val isFollowing: Boolean) : ProfileRemakeResult
}
