/*
 * Feeds a two-page pager with the bought and sold tabs of one profile's shopping section. Both
 * pages are ProfileRemakeShoppingPageFragment instances built from the same profileId and isOwner,
 * and they differ only in the ShoppingTab value. Titles join the count strings, which arrive
 * already formatted, with a label whose form depends on isOwner. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.fenradex.model.profilePageRemake.shopping

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenradex.controller.profilePageRemake.shopping.ProfileRemakeShoppingPageFragment

class ProfileRemakeShoppingPagerAdapter(
    fm: FragmentManager,
    private val profileId: Int,
    private val isOwner: Boolean,
    private val boughtCount: String,
    private val soldCount: String,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This count must match the branches in getItem and getPageTitle, since any position above 1
     * throws in both.
     */
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ProfileRemakeShoppingPageFragment.newInstance(
            ProfileRemakeShoppingPageFragment.ShoppingTab.BOUGHT,
            profileId,
            isOwner,
        )
        1 -> ProfileRemakeShoppingPageFragment.newInstance(
            ProfileRemakeShoppingPageFragment.ShoppingTab.SOLD,
            profileId,
            isOwner,
        )
        else -> throw IllegalStateException("Invalid position")
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        // The owner gets the first-person label and others get the third-person one, after two
        // spaces; boughtCount "12" for an owner gives "12  Aldıklarım".
        0 -> if (isOwner) "$boughtCount  Aldıklarım" else "$boughtCount  Aldıkları"
        1 -> if (isOwner) "$soldCount  Sattıklarım" else "$soldCount  Sattıkları"
        else -> throw IllegalStateException("Invalid position")
    }
}
