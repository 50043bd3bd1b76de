/*
 * Feeds a two-page ViewPager2, building the loan fragment at position 0 and the credit cards
 * fragment at position 1, while FragmentStateAdapter keeps their lifecycle and saved state.
 */
package com.fenradex.controller.finance.main.presentation.container.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.finance.main.presentation.cards.FinanceCreditCardsContentFragment
import com.fenradex.controller.finance.main.presentation.loan.FinanceLoanCreditContentFragment

class FinancePagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Other positions throw, so getItemCount must match these branches.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FinanceLoanCreditContentFragment()
        1 -> FinanceCreditCardsContentFragment()
        else -> throw IllegalStateException("Invalid position")
    }

}
