/*
 * Wraps an upstream tab flow so a downstream collector receives only values equal to the
 * fragment's current tab, by collecting the upstream through a TabFilterCollector.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment.ProfileTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabFilterFlow(private val flow: Flow<ProfileTab>, private val fragment: ProfileRemakePageFragment) : Flow<ProfileTab> {
    override suspend fun collect(collector: FlowCollector<ProfileTab>) {
        // Each collect call builds its own filter around the given collector and runs for as long
        // as the upstream flow does.
        flow.collect(
            TabFilterCollector(
                collector,
                fragment
            )
        )
    }
}
