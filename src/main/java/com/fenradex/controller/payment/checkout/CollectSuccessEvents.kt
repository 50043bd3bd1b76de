package com.fenradex.controller.payment.checkout

/**
 * Collects the view model's successEvent and opens the success screen.
 */
suspend fun PaymentCheckoutActivity.collectSuccessEvents() {
    // Suspends while collecting; every emission also finishes this activity.
    viewModel.successEvent.collect(PaymentSuccessFlowCollector(this))
}
