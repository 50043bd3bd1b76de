/*
 * Hands each moderation-completed event from the view model to ModerationCompletedCollector for as
 * long as collection runs.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectModerationCompletedEvents() {
    viewModel.moderationCompletedEvent.collect(ModerationCompletedCollector(this))
}
