/*
 * Starts three coroutines in the receiver scope, one each for filter-tab reloads, scroll-to-top on
 * tab reselect, and the combined visitor and owner block states.
 */
package com.fenradex.controller.profilePageRemake.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Each flow gets its own launch, so the three collectors run side by side instead of each waiting
 * for the previous one's collection to end.
 */
internal fun CoroutineScope.launchProfileFlows(fragment: ProfileRemakePageFragment) {
    launch { reloadOnFilterTabEvents(fragment) }
    launch { scrollToTopOnTabReselect(fragment) }
    launch {
        // Both block states are combined and only distinct results reach the collector.
        combineTransform(
            fragment.viewModel.isBlockedByVisitor,
            fragment.viewModel.isBlockedByOwner,
            blockedFlowTransform()
        )
            .distinctUntilChanged()
            .collect(blockedFlowCollector(fragment))
    }
}
