/*
 * Suspends, passing every isPackageChangeActive value, unfiltered, to AllowToSelectFlowCollector.
 */
package com.fenradex.controller.payment.checkout

internal suspend fun collectPackageChangeActive(activity: PaymentCheckoutActivity) {
    activity.viewModel.isPackageChangeActive.collect(AllowToSelectFlowCollector(activity))
}
