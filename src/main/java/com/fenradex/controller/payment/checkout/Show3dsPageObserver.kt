/*
 * Feeds each view-model 3DS page event to a launching collector for this activity.
 */
package com.fenradex.controller.payment.checkout

internal suspend fun PaymentCheckoutActivity.observeShow3dsPage() {
    viewModel.show3dsPageEvent.collect(Show3dsPageCollector(this))
}
