/*
 * Sends orderToken and orderRelatedId as post fields to the shipping details endpoint and suspends
 * until executeAwait returns the reply parsed as OrderRemakeShippingDetailsResponse.
 */
package com.fenradex.controller.order.shipping.remake.detail

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsResponse
import javax.inject.Inject

class OrderRemakeShippingDetailsDataSource @Inject constructor() {

    /**
     * Posts the order token and related id and returns the parsed shipping details.
     */
    suspend fun fetchShippingDetails(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeShippingDetailsResponse {
        val shippingDetailsRequest = Request("https://payment.shop.example/api/order/shipping/details")
            .addPostData("orderToken", orderToken)
            .addPostData("orderRelatedId", orderRelatedId)

        // executeAwait is given the response class so it builds that type. Nothing here catches
        // errors, so any error it raises reaches the caller.
        val shippingDetailsApiResponse: OrderRemakeShippingDetailsResponse = shippingDetailsRequest.executeAwait(
            OrderRemakeShippingDetailsResponse::class
        )

        return shippingDetailsApiResponse
    }

}
