/*
 * Supplies the three pages of a ViewPager2 flow, creating a new fragment for each position, which
 * FragmentStateAdapter then manages.
 */
package com.fenradex.model.settingsRemake.personalInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoEmailFragment
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoNameFragment
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoUsernameFragment

class SettingsPersonalInfoPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must equal the number of branches in createFragment, or paging would reach the throwing else
     * branch.
     */
    override fun getItemCount() = 3

    /**
     * Positions 0, 1 and 2 map to the name, username and email pages, in that order.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SettingsPersonalInfoNameFragment()
            1 -> SettingsPersonalInfoUsernameFragment()
            2 -> SettingsPersonalInfoEmailFragment()
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
