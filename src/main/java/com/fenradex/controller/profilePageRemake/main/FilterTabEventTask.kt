/*
 * Reloads the fragment's data each time filterTabEvent emits the tab the fragment currently shows;
 * TabFilterFlow drops events for other tabs.
 */
package com.fenradex.controller.profilePageRemake.main

internal class FilterTabEventTask(private val fragment: ProfileRemakePageFragment) {
    suspend fun collectFilterTabEvents() {
        val flow = fragment.viewModel.filterTabEvent
        TabFilterFlow(flow, fragment).collect(
            TabReloadCollector(
                fragment
            )
        )
    }
}
