/*
 * Describes one checkout payment option by its order, selection and availability flags.
 */
package com.fenradex.model.payment.checkout

data class PaymentCheckoutPaymentMethodItem(
    val listOrder: Int,
    val isSelected: Boolean,
    val isEnabled: Boolean = true,
    val hasDetails: Boolean = true
)
