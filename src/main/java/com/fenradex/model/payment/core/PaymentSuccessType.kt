/*
 * Plain enum of success kinds; Payment3dsResult carries one as successType.
 */
package com.fenradex.model.payment.core

enum class PaymentSuccessType {
    ORDER,
    BOOST,
    CLOSET_PROMOTION,
    BANK_TRANSFER
}
