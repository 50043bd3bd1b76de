/*
 * Forwards a chosen installment option to the checkout view model's selection handler, as a plain
 * function value.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentInstallmentItem

class InstallmentSelectFunction(private val viewModel:PaymentCheckoutViewModel): (PaymentInstallmentItem) -> Unit {
    override fun invoke(installment: PaymentInstallmentItem) {
        viewModel.onInstallmentSelect(installment)
    }
}
