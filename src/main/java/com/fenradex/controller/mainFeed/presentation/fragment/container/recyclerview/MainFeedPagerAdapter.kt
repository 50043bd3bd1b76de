/*
 * Supplies the two feed pages for a ViewPager2, creating a content fragment for the
 * recommendations page at position 0 and for the premium page at position 1.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container.recyclerview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentFragment

class MainFeedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(activity: FragmentActivity) : this(
        activity.supportFragmentManager,
        activity.lifecycle
    )

    /**
     * When the adapter is hosted in a fragment, its pages live in that fragment's child fragment
     * manager and follow that fragment's lifecycle rather than the activity's.
     */
    constructor(fragment: Fragment) : this(
        fragment.childFragmentManager,
        fragment.lifecycle
    )

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MainFeedContentFragment.newInstance(MainFeedProductsResponse.TabType.RECOMMENDATIONS)
        1 -> MainFeedContentFragment.newInstance(MainFeedProductsResponse.TabType.PREMIUM)
        else -> throw IllegalStateException("Invalid position")
    }

    /**
     * This count must stay in step with createFragment, because any count above 2 would reach the
     * throwing branch.
     */
    override fun getItemCount(): Int = 2
}
