/*
 * Supplies a two-page pager with the filter fragment at position 0 and the sort fragment at
 * position 1, each with its own tab title. getItem and getPageTitle must stay in step with
 * getCount, since any other position throws IllegalStateException.
 */
package com.fenradex.model.profilePageRemake.filterSort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenradex.controller.profilePageRemake.filterSort.ProfileRemakeFilterFragment
import com.fenradex.controller.profilePageRemake.filterSort.ProfileRemakeSortFragment

class ProfileRemakeFilterSortPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

    /**
     * Raising this count needs new branches in both when blocks below.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ProfileRemakeFilterFragment()
            1 -> ProfileRemakeSortFragment()
            else -> throw IllegalStateException("Invalid position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Filtrele"
            1 -> "Sırala"
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
