/*
 * Wraps the parsed orderDetails, which stays null when the response lacked that key or parsing
 * failed.
 */
package com.fenradex.model.orders.orderDetails

class OrderDetailsResponseModel {

    var orderDetails: OrderDetailsModel? = null

}
