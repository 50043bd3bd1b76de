/*
 * Enumerates nine order states, from pending shipment through completed, cancelled or refunded.
 */
package com.fenradex.model.orders.orderDetails

enum class OrderStatus {
    PENDING_FOR_SHIPPING,
    CANCELATION_REQUESTED,
    ON_SHIPPING,
    REFUND_REQUESTED,
    CARGO_DELIVERED,
    COMPLETED,
    CANCELLED,
    RETURN_CARGO_PENDING,
    REFUNDED
}
