/*
 * Plain enum naming the payment methods, with no data on its constants.
 */
package com.fenradex.model.payment.core

enum class PaymentMethod{
    CARD,
    FENRADEX_WALLET,
    BANK_TRANSFER,
    BOOST_CREDIT
}
