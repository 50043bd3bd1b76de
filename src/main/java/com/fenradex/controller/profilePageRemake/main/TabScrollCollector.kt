/*
 * Smooth-scrolls the fragment's productsRV to position 0 on every emission and ignores the tab
 * value, because upstream filtering has already matched it.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment.ProfileTab
import kotlinx.coroutines.flow.FlowCollector

internal class TabScrollCollector(private val fragment: ProfileRemakePageFragment) : FlowCollector<ProfileTab> {
    override suspend fun emit(value: ProfileTab) {
        fragment.binding.productsRV.smoothScrollToPosition(0)
    }
}
