/*
 * Builds the three tabs of the privacy settings pager. Each position maps to one NavState of
 * SettingsPrivacyPageFragment and to a fixed tab title.
 */
package com.fenradex.model.settingsRemake.privacy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the pages
 * next to it stay STARTED.
 */
class SettingsPrivacyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Keep this in step with the branches of getItem and getPageTitle. Any position above 2
     * reaches error() and throws IllegalStateException.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> SettingsPrivacyPageFragment.newInstance(SettingsPrivacyPageFragment.NavState.BOUGHT)
            1 -> SettingsPrivacyPageFragment.newInstance(SettingsPrivacyPageFragment.NavState.SOLD)
            2 -> SettingsPrivacyPageFragment.newInstance(SettingsPrivacyPageFragment.NavState.ADDRESS)
            else -> error("Invalid position")
        }

    /**
     * Titles follow the same order as getItem, so index 2 is the ADDRESS page.
     */
    override fun getPageTitle(position: Int): CharSequence =
        when (position) {
            0 -> "Aldıklarım"
            1 -> "Sattıklarım"
            2 -> "Satış Adresim"
            else -> error("Invalid position")
        }
}
