/*
 * Mutable product record; every field is nullable and starts as null.
 */
package com.fenradex.model.orders.orderDetails

class ProductItem {
    var pid: String? = null
    var puid: String? = null
    var image: String? = null
    var title: String? = null
    var subTitle: String? = null
}
