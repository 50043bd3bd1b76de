/*
 * Supplies the two tabs of a pager, a boost page and a closet promotion page created with false,
 * each with a fixed title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page
 * resumed.
 */
package com.fenradex.model.boostRemake.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenradex.controller.boostRemake.main.BoostRemakePageFragment
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterFragment

class BoostRemakePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) {

    /**
     * Must match the branches in getItem and getPageTitle. Any position outside 0..1 throws.
     */
    override fun getCount(): Int = 2

    /**
     * Builds a new fragment per call. FragmentPagerAdapter calls this only when no fragment for
     * that position is already attached.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> BoostRemakePageFragment()
        1 -> ClosetPromotionMasterFragment.newInstance(false)
        else -> throw IllegalStateException("Invalid position")
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Ürün öne çıkarma"
        1 -> "Fenradex öne çıkarma"
        else -> throw IllegalStateException("Invalid position")
    }
}
