/*
 * Holds the cancel form's info text and its reason and refund channel lists, each starting empty
 * rather than null.
 */
package com.fenradex.model.orders.cancel

class FormData {
    var infoText: String? = null
    var cancelReasons: ArrayList<CancelReasonItem>? = ArrayList()
    var refundReasons: ArrayList<CancelReasonItem>? = ArrayList()
    var refundChannels: ArrayList<RefundChannel>? = ArrayList()
}
