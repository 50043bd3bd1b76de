/*
 * Builds the three tabs of the personalisation settings pager. Positions 0, 1 and 2 map to the
 * WOMEN, MEN and KID NavStates of SettingsPersonalisationPageFragment, each with a matching tab
 * title.
 */
package com.fenradex.model.settingsRemake.settingsPersonalisation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationPageFragment

/**
 * Only the visible page is resumed; the pages next to it stay STARTED.
 */
class SettingsPersonalisationPagerAdapter constructor(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Must match the branches below. Positions past 2 throw through error().
     */
    override fun getCount(): Int = 3

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position, so each call builds a new instance.
     */
    override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> SettingsPersonalisationPageFragment.newInstance(SettingsPersonalisationPageFragment.NavState.WOMEN)
                1 -> SettingsPersonalisationPageFragment.newInstance(SettingsPersonalisationPageFragment.NavState.MEN)
                2 -> SettingsPersonalisationPageFragment.newInstance(SettingsPersonalisationPageFragment.NavState.KID)
                else -> error("Invalid position")
            }

    /**
     * Titles follow the order of getItem, so index 1 is the MEN page.
     */
    override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                0 -> "Kadın"
                1 -> "Erkek"
                2 -> "Çocuk"
                else -> error("Invalid position")
            }
}
