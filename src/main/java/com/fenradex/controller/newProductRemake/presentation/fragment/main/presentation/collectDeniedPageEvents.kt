/*
 * Collects the view model's denied-page flow into DeniedRejectionCollector, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectDeniedPageEvents() {
    viewModel.navigateToDeniedPageEvent.collect(
        DeniedRejectionCollector(this@collectDeniedPageEvents)
    )
}
