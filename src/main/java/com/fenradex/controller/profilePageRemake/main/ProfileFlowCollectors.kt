/*
 * Connects ProfileRemakePageFragment to its profile flows: two suspend functions each run a task
 * object until its flow completes, and two factories build the blocked-state combineTransform
 * block and the collector that receives its output.
 */
package com.fenradex.controller.profilePageRemake.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reloads the page whenever a filter change is announced for this fragment's tab; suspends until
 * the view model's filterTabEvent completes.
 */
internal suspend fun reloadOnFilterTabEvents(fragment: ProfileRemakePageFragment) {
    // A new task object is created on every call.
    FilterTabEventTask(fragment).collectFilterTabEvents()
}

/**
 * Scrolls the list back to the top whenever this fragment's tab is reselected.
 */
internal suspend fun scrollToTopOnTabReselect(fragment: ProfileRemakePageFragment) {
    TabReselectScrollTask(fragment).collectTabReselectEvents()
}

/**
 * combineTransform block over (blocked by visitor, blocked by owner): emits only while a block
 * exists in either direction.
 */
internal fun blockedFlowTransform(): suspend FlowCollector<Boolean>.(Boolean, Boolean) -> Unit {
    // Created once per call and captured by the returned lambda, so every combination that lambda
    // handles goes through this one emitter.
    val emitter = BlockedStateEmitter()
    return { iBlockedUser, blockedMe -> emitter(this, iBlockedUser, blockedMe) }
}

/**
 * Shows the matching empty state in the fragment's list for each distinct block state.
 */
internal fun blockedFlowCollector(fragment: ProfileRemakePageFragment): FlowCollector<Boolean> =
    BlockedStateCollector(fragment)
