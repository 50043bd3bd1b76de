/*
 * Keeps process-wide state in one Kotlin object: an optional summary, a payment status starting at
 * PENDING and a close-on-resume flag.
 */
package com.fenradex.ertugrul.model.boost

object BoostSingletonDataManager {
    var boostSummaryDataModel: BoostSummaryDataModel? = null
    var paymentStatus: PaymentStatuses = PaymentStatuses.PENDING
    var closeBoostActivityOnResume = false

    enum class PaymentStatuses {
        PENDING,
        SUCCESS,
        FAIL
    }
}
