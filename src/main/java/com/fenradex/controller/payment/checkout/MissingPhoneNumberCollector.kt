/*
 * Opens the activity's missing phone number bottom sheet for each emitted event, and the Unit
 * value carries no data.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.FlowCollector

class MissingPhoneNumberCollector(private val activity: PaymentCheckoutActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.showMissingPhoneNumberBottomSheet()
    }
}
