/*
 * Plain value pairing a card's last four digits with its association and numeric id.
 */
package com.fenradex.model.payment.core

data class PaymentCard(
    val lastFourDigits: String,
    val cardAssociation: PaymentCardAssociation,
    val cardId: Int,
)
