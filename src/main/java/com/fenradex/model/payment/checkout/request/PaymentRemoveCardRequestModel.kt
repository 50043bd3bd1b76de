/*
 * Names by id the saved card to be removed.
 */
package com.fenradex.model.payment.checkout.request

data class PaymentRemoveCardRequestModel(
    val cardId: Int,
)
