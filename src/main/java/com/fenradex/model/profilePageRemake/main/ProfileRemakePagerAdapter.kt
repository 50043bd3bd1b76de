/*
 * Supplies exactly two ViewPager2 pages, each a ProfileRemakePageFragment created for one
 * ProfileTab.
 */
package com.fenradex.model.profilePageRemake.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment

class ProfileRemakePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must match the branches in createFragment, which throws for any position other than 0 or 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment: position 0 shows LISTINGS and position 1 shows
        // FAVORITES.
        return when (position) {
            0 -> ProfileRemakePageFragment.newInstance(ProfileRemakePageFragment.ProfileTab.LISTINGS)
            1 -> ProfileRemakePageFragment.newInstance(ProfileRemakePageFragment.ProfileTab.FAVORITES)
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
