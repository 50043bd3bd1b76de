/*
 * Suspends while collecting non-null package lists, handing each to PackageListCollector.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectPackages(activity: PaymentCheckoutActivity) {
    activity.viewModel.packages.filterNotNull().collect(PackageListCollector(activity))
}
