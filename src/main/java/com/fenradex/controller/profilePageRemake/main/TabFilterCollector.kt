/*
 * Passes a ProfileTab on to the wrapped collector only when it equals the fragment's current tab,
 * and drops every other value.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment.ProfileTab
import kotlinx.coroutines.flow.FlowCollector

class TabFilterCollector(private val collector: FlowCollector<ProfileTab>, private val fragment: ProfileRemakePageFragment) : FlowCollector<ProfileTab> {
    override suspend fun emit(value: ProfileTab) {
        // fragment.tab is read at each emission, so a tab change affects later events.
        if (value == fragment.tab)
            collector.emit(value)
    }
}
