/*
 * Suspends while feeding each non-null buy button transition pair from the view model to a
 * BuyButtonTransitionCollector.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun PaymentCheckoutActivity.collectBuyButtonTransitions() {
    viewModel.buyButtonTransitionEvent.filterNotNull()
        .collect(BuyButtonTransitionCollector(this))
}
