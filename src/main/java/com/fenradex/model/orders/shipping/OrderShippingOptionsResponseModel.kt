/*
 * Holds a shipping options response, and shippingOptions starts as an empty, non-null list.
 */
package com.fenradex.model.orders.shipping

class OrderShippingOptionsResponseModel {
    var orderToken:String? = null
    var sellerVerificationRequired:Boolean? = null
    var shippingOptions:ArrayList<ShippingOptionItem> = ArrayList()
}
