/*
 * Supplies the four pages of a ViewPager2 flow by creating a new fragment for each position on
 * demand. FragmentStateAdapter then keeps or restores these fragments as the user pages through
 * them.
 */
package com.fenradex.model.settingsRemake.passivateAccount

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountAgreementFragment
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountFeedbackFragment
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountSuccessFragment
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountVacationModeFragment

class SettingsPassivateAccountPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must equal the number of position branches in createFragment, because any larger count would
     * reach the throwing else branch.
     */
    override fun getItemCount() = 4

    /**
     * Position order fixes page order: agreement, vacation mode, feedback, then success. For
     * example, position 2 yields the feedback page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SettingsPassivateAccountAgreementFragment()
            1 -> SettingsPassivateAccountVacationModeFragment()
            2 -> SettingsPassivateAccountFeedbackFragment()
            3 -> SettingsPassivateAccountSuccessFragment()
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
