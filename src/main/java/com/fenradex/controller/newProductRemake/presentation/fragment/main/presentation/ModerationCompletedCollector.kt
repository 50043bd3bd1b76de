/*
 * Turns each moderation-completed signal into a call marking moderation as not needed on the
 * activity view model.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ModerationCompletedCollector(
    private val fragment: NewProductRemakeFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = with(fragment) {
        activityViewModel.setModerationNotNeeded()
    }
}
