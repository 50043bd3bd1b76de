/*
 * Suspends while collecting non-null saved-card lists, handing each to SavedCardListCollector.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectSavedCards(activity: PaymentCheckoutActivity) {
    activity.viewModel.savedCards.filterNotNull().collect(SavedCardListCollector(activity))
}
