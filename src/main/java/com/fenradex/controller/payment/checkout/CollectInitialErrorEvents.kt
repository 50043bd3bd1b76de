package com.fenradex.controller.payment.checkout

/**
 * Collects the view model's initialErrorEvent.
 */
suspend fun PaymentCheckoutActivity.collectInitialErrorEvents() {
    // Each emission opens its own dialog.
    viewModel.initialErrorEvent.collect(InitialErrorFlowCollector(this))
}
