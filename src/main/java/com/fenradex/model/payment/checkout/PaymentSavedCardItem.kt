/*
 * Wraps a saved payment card with its selected and processing flags for display.
 */
package com.fenradex.model.payment.checkout

import com.fenradex.model.payment.core.PaymentCard

data class PaymentSavedCardItem(
    val isSelected: Boolean,
    val isProcessing: Boolean,
    val item: PaymentCard
)
