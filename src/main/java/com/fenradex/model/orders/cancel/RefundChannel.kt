package com.fenradex.model.orders.cancel

/**
 * One refund option offered to the user; type takes a RefundChannels value.
 */
class RefundChannel {
    var type: RefundChannels? = null
    var title: String? = null
    var primary: String? = null
}
