/*
 * Supplies the two pages of the AI settings screen: each position builds a
 * SettingsAiTabPageFragment for one PageType, with a matching tab title.
 */
package com.fenradex.controller.settingsRemake.ai

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AiSettingsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the positions handled in getItem and getPageTitle, which throw for any other
     * index.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = when(position) {
        0 -> SettingsAiTabPageFragment.newInstance(SettingsAiActivity.PageType.Upload)
        1 -> SettingsAiTabPageFragment.newInstance(SettingsAiActivity.PageType.Search)
        else -> throw IllegalStateException("Invalid position")
    }

    override fun getPageTitle(position: Int): CharSequence = when(position) {
        0 -> "Ürün Yükleme"
        1 -> "Ürün Arama"
        else -> throw IllegalStateException("Invalid position")
    }
}
