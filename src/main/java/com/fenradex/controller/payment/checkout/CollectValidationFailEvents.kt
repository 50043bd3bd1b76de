package com.fenradex.controller.payment.checkout

/**
 * Collects the view model's validationFailEvent.
 */
suspend fun PaymentCheckoutActivity.collectValidationFailEvents() {
    // Each emission scrolls to one section and shakes it.
    viewModel.validationFailEvent.collect(ValidationFailFlowCollector(this))
}
