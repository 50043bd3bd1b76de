/*
 * Collects feedback dialog events from the view model into FeedbackDialogCollector, suspending
 * until completion or cancellation.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectFeedbackDialogEvents() {
    viewModel.showFeedbackDialogEvent.collect(
        FeedbackDialogCollector(this@collectFeedbackDialogEvents)
    )
}
