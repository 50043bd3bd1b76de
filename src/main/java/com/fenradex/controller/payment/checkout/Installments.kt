/*
 * Wraps each installment item, flagging items whose installmentNumber equals default; a null
 * default flags none, and null items return null.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentInstallmentItem
import com.fenradex.model.payment.checkout.response.PaymentBinCheckResponseModel

fun installments(
    items: List<PaymentBinCheckResponseModel.InstallmentItem>?,
    default: Int?,
): List<PaymentInstallmentItem>? = items
    ?.map { item ->
        PaymentInstallmentItem(
            default != null && item.installmentNumber == default,
            item,
        )
    }
