package com.fenradex.model.exploreRemake.search.master

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenradex.controller.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultFragment
import com.fenradex.controller.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultFragment

class ExploreRemakeSearchMasterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Must match the cases in createFragment and the tab mapping of the master fragment.
     */
    override fun getItemCount(): Int {
        return 2 // Products, users
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Position fixes tab order: 0 products, 1 users.
            0 -> ExploreRemakeSuggestionProductResultFragment()
            1 -> ExploreRemakeSuggestionUserResultFragment()
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
