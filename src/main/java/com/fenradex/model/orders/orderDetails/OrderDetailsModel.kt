/*
 * Holds the parsed details of one order. Scalar fields are nullable and stay null when the
 * response lacks them, while products and actions start as empty lists so callers can iterate them
 * without null checks.
 */
package com.fenradex.model.orders.orderDetails

import com.fenradex.model.orders.orderList.OrderDirection
import com.fenradex.model.orders.orderList.OrderTypes

class OrderDetailsModel {

    var uid: String? = null
    var avatar: String? = null
    var userName: String? = null
    var direction: OrderDirection? = null
    var type: OrderTypes? = null
    var transactionId: String? = null
    var bundleId: String? = null
    var date: String? = null
    var currency: String? = null
    var price: String? = null
    var status: OrderStatus? = null
    var statusTitle: String? = null
    var helpUrl: String? = null
    var statusDesc: String? = null

    var products = arrayListOf<ProductItem>()
    var actions = arrayListOf<Action>()
    var orderToken: String? = null

}
