/*
 * Wraps the fragment as a function over boost banner list items, handing each banner to
 * onBoostBannerClick.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.model.profilePageRemake.main.ProfileProductListItem

private class BoostBannerClickHandler(private val fragment: ProfileRemakePageFragment) :
    (ProfileProductListItem.BoostBanner) -> Unit {
    override fun invoke(banner: ProfileProductListItem.BoostBanner) {
        fragment.onBoostBannerClick(banner)
    }
}
