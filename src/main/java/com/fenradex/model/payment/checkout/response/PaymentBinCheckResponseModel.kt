/*
 * Pairs a payment card's association with the installment options listed for it.
 */
package com.fenradex.model.payment.checkout.response

import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.core.PaymentCardAssociation

data class PaymentBinCheckResponseModel(
    val cardAssociation: PaymentCardAssociation,
    val installments: List<InstallmentItem>
) {
    /**
     * One option: how many installments, the price of each, and the total price.
     */
    data class InstallmentItem(
        val installmentPrice: Price,
        val totalPrice: Price,
        val installmentNumber: Int
    )
}
