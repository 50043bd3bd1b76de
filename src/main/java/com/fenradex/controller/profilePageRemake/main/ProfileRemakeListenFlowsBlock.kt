/*
 * Connects three view model flows to the activity. Filter values go to onFilterChanged. The
 * filter-availability and blocked flows both drive switchBetweenMenuAndFilterButton, and each
 * passes only its own named argument. run is a CoroutineScope extension, so it must be called
 * inside a scope, and its collectors last as long as that scope.
 */
package com.fenradex.controller.profilePageRemake.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileRemakeListenFlowsBlock(private val activity: ProfileRemakeActivity) {
    // Each view model flow is collected in its own coroutine so they run side by side.
    fun CoroutineScope.run() {
        launch {
            activity.viewModel.filter.collect { newFilterValue ->
                activity.onFilterChanged(newFilterValue)
            }
        }

        launch {
            activity.viewModel.allowToFilter.collect { newFilterAvailabilityValue ->
                activity.switchBetweenMenuAndFilterButton(
                    isAllowed = newFilterAvailabilityValue
                )
            }
        }

        launch {
            activity.viewModel.isBlocked.collect { isBlockedValue ->
                activity.switchBetweenMenuAndFilterButton(
                    isBlocked = isBlockedValue,
                )
            }
        }
    }
}
