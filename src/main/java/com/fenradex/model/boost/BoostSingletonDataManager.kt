/*
 * Process-wide mutable boost state shared across screens: the summary model, a payment status that
 * starts at PENDING, and a close-on-resume flag.
 */
package com.fenradex.model.boost

object BoostSingletonDataManager {
    var boostSummaryDataModel: BoostSummaryDataModel? = null

    enum class PaymentStatuses {
        PENDING,
        SUCCESS,
        FAIL
    }
    var paymentStatus: PaymentStatuses = PaymentStatuses.PENDING
    var closeBoostActivityOnResume: Boolean = false
}
