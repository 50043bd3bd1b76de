package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.drop

/**
 * Without the drop, opening the screen would animate its initial layout.
 */
internal suspend fun PaymentCheckoutActivity.observeDiscountDetailsTransition() {
    // Skip the current value so transitions only run on later changes.
    viewModel.isDiscountDetailsOpen
        .drop(1)
        .collect(DiscountDetailsTransitionCollector(this))
}
