/*
 * Pairs an installment option from a BIN check response with its selection flag.
 */
package com.fenradex.model.payment.checkout

import com.fenradex.model.payment.checkout.response.PaymentBinCheckResponseModel

data class PaymentInstallmentItem(
    val isSelected: Boolean,
    val item: PaymentBinCheckResponseModel.InstallmentItem
)
