/*
 * Wraps the upstream reselect flow so a downstream collector receives only values matching the
 * fragment's current tab, by collecting through a TabReselectFilterCollector.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment.ProfileTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabReselectFilterFlow(private val flow: Flow<ProfileTab>, private val fragment: ProfileRemakePageFragment) : Flow<ProfileTab> {
    override suspend fun collect(collector: FlowCollector<ProfileTab>) {
        // A fresh filter wraps each collector passed in, and it lasts as long as the upstream
        // collection.
        flow.collect(
            TabReselectFilterCollector(
                collector,
                fragment
            )
        )
    }
}
