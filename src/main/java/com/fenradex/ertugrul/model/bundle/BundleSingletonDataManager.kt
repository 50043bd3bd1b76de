/*
 * A single process-wide object holding the bundle product detail, the last successful single
 * payment, its conversation id and the payment status, which starts as PENDING.
 */
package com.fenradex.ertugrul.model.bundle

object BundleSingletonDataManager {

    var productDetailData: BundleDataModel.Product?      = null
    var paymentSuccessSinglePayment: BundleSummaryDataModel.SinglePayment? = null
    var paymentSuccessConversationId: String? = null

    var paymentStatus = PaymentStatuses.PENDING

    enum class PaymentStatuses{
        PENDING,
        SUCCESS,
        FAIL
    }
}
