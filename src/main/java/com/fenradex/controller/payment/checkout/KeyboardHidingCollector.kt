/*
 * On each Unit signal, hides the keyboard through the activity's focused view; when no view has
 * focus, nothing happens.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.util.extension.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

internal class KeyboardHidingCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.currentFocus?.let { focus ->
            focus.hideKeyboard()
        }
    }
}
