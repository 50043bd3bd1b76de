/*
 * Smooth-scrolls the product list back to its top whenever tabReselectedEvent emits the fragment's
 * current tab; reselections of other tabs are ignored.
 */
package com.fenradex.controller.profilePageRemake.main

internal class TabReselectScrollTask(private val fragment: ProfileRemakePageFragment) {
    suspend fun collectTabReselectEvents() {
        val flow = fragment.viewModel.tabReselectedEvent
        TabReselectFilterFlow(flow, fragment).collect(
            TabScrollCollector(
                fragment
            )
        )
    }
}
