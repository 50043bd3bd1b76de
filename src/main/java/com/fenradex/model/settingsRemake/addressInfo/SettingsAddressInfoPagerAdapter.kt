/*
 * Supplies a ViewPager2 with two address pages, the delivery fragment at position 0 and the
 * billing fragment at position 1, each created fresh when the pager asks for it.
 */
package com.fenradex.model.settingsRemake.addressInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressBillingFragment
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressDeliveryFragment

class SettingsAddressInfoPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must match the positions handled in createFragment, because a larger count would reach the
     * throwing branch.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SettingsAddressDeliveryFragment()
            1 -> SettingsAddressBillingFragment()
            else -> {
                throw IllegalStateException("Invalid position")
            }
        }
    }
}
