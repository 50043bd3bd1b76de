/*
 * Two-page pager for one profile: page 0 shows whom the profile follows and page 1 its followers,
 * each a ProfileRemakeFollowPageFragment built from the tab and profileId.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.fenradex.model.profilePageRemake.follow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenradex.controller.profilePageRemake.follow.ProfileRemakeFollowPageFragment

class ProfileRemakeFollowPagerAdapter(
    fm: FragmentManager,
    private val profileId: Int,
    private val followerCount: String,
    private val followingCount: String
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): ProfileRemakeFollowPageFragment = when (position) {
        0 -> ProfileRemakeFollowPageFragment.newInstance(ProfileRemakeFollowPageFragment.FollowTab.FOLLOWS, profileId)
        1 -> ProfileRemakeFollowPageFragment.newInstance(ProfileRemakeFollowPageFragment.FollowTab.FOLLOWERS, profileId)
        else -> throw IllegalStateException("Invalid position")
    }

    /**
     * Titles follow getItem's order: page 0 uses followingCount and page 1 followerCount, as
     * counts passed in by the caller.
     */
    override fun getPageTitle(position: Int): String = when (position) {
        0 -> "$followingCount  Takip"
        1 -> "$followerCount  Takipçi"
        else -> throw IllegalStateException("Invalid position")
    }
}
