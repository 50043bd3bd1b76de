/*
 * Suspends while passing every copy event from the view model to ClipboardTextCollector.
 */
package com.fenradex.controller.payment.checkout

internal suspend fun PaymentCheckoutActivity.collectCopyEvents() {
    viewModel.copyEvent.collect(ClipboardTextCollector(this))
}
