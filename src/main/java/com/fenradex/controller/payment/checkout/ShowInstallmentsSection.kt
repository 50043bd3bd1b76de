/*
 * Decides whether to show the installments section through ordered guards; the first failing guard
 * returns false, and only the last result depends on isLoading.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem
import com.fenradex.model.payment.core.PaymentCard
import com.fenradex.model.payment.core.PaymentMethod

fun showInstallmentsSection(
    uiStatus: PaymentCheckoutViewModel.UiStatus?,
    paymentMethod: Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem>?,
    isLoading: Boolean,
    selectedCard: PaymentCard?,
    lastFourDigit: String?,
): Boolean {
    // Hidden while changing payment method, regardless of the other inputs.
    if (uiStatus == PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD) return false
    if (paymentMethod == null) return false
    // Only CARD and FENRADEX_WALLET pass; other methods return before hasDetails is read.
    val hasInstallmentsEntry = paymentMethod.first in setOf(PaymentMethod.CARD, PaymentMethod.FENRADEX_WALLET)
    if (!hasInstallmentsEntry) return false
    val hasInstallmentsDetails = paymentMethod.second.hasDetails
    if (!hasInstallmentsDetails) return false
    // While loading, a selected card decides; otherwise the last four digits must be known.
    return if (isLoading) {
        selectedCard != null
    } else {
        lastFourDigit != null
    }
}
