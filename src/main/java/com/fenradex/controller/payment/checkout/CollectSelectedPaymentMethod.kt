/*
 * Suspends while forwarding each non-null selected payment method pair from the view model to
 * SelectedPaymentMethodCollector.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun PaymentCheckoutActivity.collectSelectedPaymentMethod() {
    viewModel.selectedPaymentMethod.filterNotNull()
        .collect(SelectedPaymentMethodCollector(this))
}
