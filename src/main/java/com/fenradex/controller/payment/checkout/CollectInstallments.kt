/*
 * Suspends while collecting non-null installment lists into InstallmentListCollector, skipping
 * null emissions.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectInstallments(activity: PaymentCheckoutActivity) {
    activity.viewModel.installments.filterNotNull().collect(InstallmentListCollector(activity))
}
