/*
 * Takes no arguments and calls the fragment's onBundleBannerClick each time it is invoked.
 */
package com.fenradex.controller.profilePageRemake.main

private class BundleBannerClickHandler(private val fragment: ProfileRemakePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBundleBannerClick()
    }
}
