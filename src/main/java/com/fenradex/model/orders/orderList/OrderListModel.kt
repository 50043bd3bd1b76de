/*
 * Wraps the orders list; the reference is fixed, but its contents change.
 */
package com.fenradex.model.orders.orderList

class OrderListModel {
    val orders: ArrayList<OrderItem> = ArrayList()
}
