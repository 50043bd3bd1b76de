/*
 * Builds POST requests to the order-shipping endpoints and suspends on executeAwait for each typed
 * response. One call lists the shipping options for an order, and the other creates a shipment
 * with a chosen cargo company. Both send the order token and related id as post fields. The class
 * holds no state, so every call issues a fresh request.
 */
package com.fenradex.controller.order.shipping.remake.options

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingCreationResponse
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse

import javax.inject.Inject

class OrderRemakeShippingOptionsBottomSheetDataSource @Inject constructor() {

    suspend fun getShippingOptions(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeShippingOptionsResponse {
        val request = Request("https://payment.marketplace.example/api/order/shipping/options")
            .addPostData("orderToken", orderToken)
            .addPostData("orderRelatedId", orderRelatedId)

        return request.executeAwait(OrderRemakeShippingOptionsResponse::class)
    }

    suspend fun makeShippingCreate(
        orderToken: String,
        orderRelatedId: String,
        cargoCompany: String
    ): OrderRemakeShippingCreationResponse {
        // Adds cargoCompany as a third field. The same token and id pair used to list the options
        // identifies the order here.
        val request = Request("https://payment.marketplace.example/api/order/shipping/create")
            .addPostData("orderToken", orderToken)
            .addPostData("orderRelatedId", orderRelatedId)
            .addPostData("cargoCompany", cargoCompany)

        return request.executeAwait(OrderRemakeShippingCreationResponse::class)
    }
}
