/*
 * Holds the id and display name of one district within a city.
 */
package com.fenradex.model.orders.address

class OrderAddressDistrictItem {
    var id: String? = null
    var name: String? = null
}
