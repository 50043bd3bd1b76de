/*
 * Provides a three-page pager of order list tabs and builds one OrderListPageFragment per page,
 * using the tab that matches the page's position.
 */
package com.fenradex.model.orders.orderList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenradex.controller.order.orderList.OrderListPageFragment

class OrderListPagerAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount():Int {
        return 3 // All, buyings, sellings
    }

    /**
     * Position 0 maps to ALL, 1 to BUYINGS and 2 to SELLINGS. Any other position throws
     * IllegalStateException, so this mapping and getItemCount must change together.
     */
    override fun createFragment(position:Int):Fragment {
        return when (position) {
            0 -> OrderListPageFragment.newInstance(OrderListPageFragment.OrderListTab.ALL)
            1 -> OrderListPageFragment.newInstance(OrderListPageFragment.OrderListTab.BUYINGS)
            2 -> OrderListPageFragment.newInstance(OrderListPageFragment.OrderListTab.SELLINGS)
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
