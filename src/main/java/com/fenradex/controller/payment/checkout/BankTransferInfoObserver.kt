/*
 * Feeds each view-model bank-transfer event to a dialog-showing collector for this activity.
 */
package com.fenradex.controller.payment.checkout

internal suspend fun PaymentCheckoutActivity.observeBankTransferInfo() {
    viewModel.showBankTransferInfoEvent.collect(BankTransferInfoCollector(this))
}
