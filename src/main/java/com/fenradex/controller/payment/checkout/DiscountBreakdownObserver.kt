/*
 * Submits each non-null breakdown list to the adapter, so a null leaves the previous list in
 * place.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun PaymentCheckoutActivity.observeDiscountBreakdown() {
    viewModel.discountBreakdownItems
        .filterNotNull()
        .collect(DiscountBreakdownSubmitter(this))
}
