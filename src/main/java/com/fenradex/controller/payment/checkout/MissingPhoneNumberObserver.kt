/*
 * Feeds each view-model missing phone number event to a bottom-sheet collector for this activity.
 */
package com.fenradex.controller.payment.checkout

internal suspend fun PaymentCheckoutActivity.observeMissingPhoneNumber() {
    viewModel.missingPhoneNumberEvent.collect(MissingPhoneNumberCollector(this))
}
