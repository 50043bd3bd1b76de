/*
 * Tracks one refund image slot: its URL or raw bytes and whether it is loading.
 */
package com.fenradex.model.orders.cancel

class OrderRefundReasonImageItemModel {
    var imageUrl: String? = null
    var imageBytes: ByteArray? = null
    var isLoading: Boolean = false
}
