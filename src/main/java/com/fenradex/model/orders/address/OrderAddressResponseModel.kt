/*
 * Carries an order's recipient details with the selected city and district ids, plus the
 * city-and-district list to pick from.
 */
package com.fenradex.model.orders.address

class OrderAddressResponseModel {
    
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var cityId: String? = null
    var districtId: String? = null
    var address: String? = null
    
    var cityAndDistrictList: ArrayList<OrderAddressCityItem>? = null

}
