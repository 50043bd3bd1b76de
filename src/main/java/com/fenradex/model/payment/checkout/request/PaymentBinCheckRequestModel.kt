/*
 * Describes a BIN check request for a given price, which names the card either by saved card id or
 * by its BIN number.
 */
package com.fenradex.model.payment.checkout.request

sealed interface PaymentBinCheckRequestModel {

    val price: Double

    data class ByCardId(
        val cardId: Int,
        override val price: Double
    ): PaymentBinCheckRequestModel

    data class WithBinNumber(
        val binNumber: String,
        override val price: Double
    ): PaymentBinCheckRequestModel
}
