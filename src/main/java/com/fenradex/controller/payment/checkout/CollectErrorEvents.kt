package com.fenradex.controller.payment.checkout

/**
 * Collects the view model's errorEvent.
 */
suspend fun PaymentCheckoutActivity.collectErrorEvents() {
    // Suspends for as long as errorEvent is being collected.
    viewModel.errorEvent.collect(ErrorFlowCollector(this))
}
