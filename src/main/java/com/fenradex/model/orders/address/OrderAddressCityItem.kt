/*
 * Holds one city's id, name and nested list of its districts.
 */
package com.fenradex.model.orders.address

class OrderAddressCityItem {
    var cityId: String? = null
    var cityName: String? = null
    var districts: ArrayList<OrderAddressDistrictItem>? = null
}
