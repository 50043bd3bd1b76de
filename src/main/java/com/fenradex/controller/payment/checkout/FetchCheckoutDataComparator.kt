/*
 * Swapping a and b puts FENRADEX_WALLET first, since false sorts before true; other methods
 * compare equal.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.core.PaymentMethod

internal class FetchCheckoutDataComparator : Comparator<PaymentMethod> {
    override fun compare(
        a: PaymentMethod,
        b: PaymentMethod,
    ): Int = compareValues(b == PaymentMethod.FENRADEX_WALLET, a == PaymentMethod.FENRADEX_WALLET)
}
