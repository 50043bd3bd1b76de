/*
 * Calls reloadData on the fragment for every emission and ignores which tab was sent, because the
 * tab has already been filtered upstream.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment.ProfileTab
import kotlinx.coroutines.flow.FlowCollector

internal class TabReloadCollector(private val fragment: ProfileRemakePageFragment) : FlowCollector<ProfileTab> {
    override suspend fun emit(value: ProfileTab) {
        fragment.reloadData()
    }
}
