/*
 * Holds the user's cancel choices: a reason string and three optional refund channel fields.
 */
package com.fenradex.model.orders.cancel

class OrderCancelFormData {
    var cancelReason: String? = null
    var refundChannel: RefundChannels? = null
    var primaryRefundChannel: RefundChannels? = null
    var secondaryRefundChannel: RefundChannels? = null
}
