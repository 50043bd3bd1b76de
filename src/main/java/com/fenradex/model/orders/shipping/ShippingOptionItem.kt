/*
 * Holds the display fields of one shipping option as nullable strings, isActive included.
 */
package com.fenradex.model.orders.shipping

class ShippingOptionItem {
    var title:String? = null
    var subTitle:String? = null
    var brand:String? = null
    var iconUrl:String? = null
    var isActive:String? = null
}
