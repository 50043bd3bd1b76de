/*
 * Holds the id and title of one selectable cancel or refund reason.
 */
package com.fenradex.model.orders.cancel

class CancelReasonItem {
    var id: String? = null
    var title: String? = null
}
