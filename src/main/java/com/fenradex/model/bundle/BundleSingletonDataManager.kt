/*
 * Process-wide state shared across screens: the chosen product, successful payment details and
 * conversation id, and a payment status that starts as PENDING.
 */
package com.fenradex.model.bundle

object BundleSingletonDataManager {

    var productDetailData : BundleDataModel.Product? = null
    var paymentSuccessSinglePayment : BundleSummaryCommonUiModel.SinglePayment? = null
    var paymentSuccessConversationId : String? = null
    var paymentStatus : PaymentStatuses = PaymentStatuses.PENDING

    enum class PaymentStatuses{
        PENDING,
        SUCCESS,
        FAIL
    }

}
