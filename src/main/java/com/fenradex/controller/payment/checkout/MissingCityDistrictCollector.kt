/*
 * Opens the activity's missing city/district bottom sheet for each emitted event, and the Unit
 * value carries no data.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.FlowCollector

class MissingCityDistrictCollector(private val activity: PaymentCheckoutActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.showMissingCityDistrictBottomSheet()
    }
}
