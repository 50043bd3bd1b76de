/*
 * Backs a ViewPager2 with one CouponsPageFragment for each CouponsType entry.
 */
package com.fenradex.controller.coupons.presentation.main.container.viewpager

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsType
import com.fenradex.controller.coupons.presentation.main.content.CouponsPageFragment

class CouponsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = CouponsType.entries.size

    /**
     * The position indexes the entries directly, so page order follows the enum's declaration
     * order and position runs from 0 until getItemCount().
     */
    override fun createFragment(position: Int) =
        CouponsPageFragment.newInstance(CouponsType.entries[position])
}
