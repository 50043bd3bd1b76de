/*
 * Splits each emitted pair into an error type and an optional message and passes both to the
 * activity's showError; a null pair throws at the destructuring.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows errors emitted by the view model.
 */
class ErrorFlowCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<Pair<PaymentCheckoutViewModel.ErrorType, String?>?> {
    override suspend fun emit(pair: Pair<PaymentCheckoutViewModel.ErrorType, String?>?) {
        val (errorType, message) = pair!!
        activity.showError(
            errorType,
            message
        )
    }
}
