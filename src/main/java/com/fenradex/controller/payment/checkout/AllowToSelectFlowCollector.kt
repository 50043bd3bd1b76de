/*
 * Copies each emitted flag into the activity's package adapter; a null emission throws at the
 * non-null assertion instead of reaching the adapter.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.FlowCollector

class AllowToSelectFlowCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<Boolean?> {

    override suspend fun emit(allowToSelect: Boolean?) {
        activity.packageAdapter.allowToSelect = allowToSelect!!
    }
}
