/*
 * One order as parsed by OrderListDataParser and drawn by OrderListAdapter; fields stay null when
 * the JSON lacks their key, while products starts empty.
 */
package com.fenradex.model.orders.orderList

class OrderItem {
    var profileImg: String? = null
    var userName: String? = null
    var uid: String? = null
    var currentStatus: String? = null
    var date: String? = null
    var relatedId: String? = null
    var amount: String? = null
    var type: OrderTypes? = null
    var orderDirection: OrderDirection? = null
    var orderToken: String? = null
    var products: ArrayList<String> = ArrayList()
}
