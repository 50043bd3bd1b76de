/*
 * Forwards shipping-detail lookups for an order token and related id to the injected data source,
 * and returns its response unchanged, with no caching or error handling added.
 */
package com.fenradex.controller.order.shipping.remake.detail

import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsResponse

import javax.inject.Inject

class OrderRemakeShippingDetailsRepository @Inject constructor(
    private val datasource: OrderRemakeShippingDetailsDataSource
) {
    suspend fun fetchShippingDetails(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeShippingDetailsResponse {
        return datasource.fetchShippingDetails(
            orderToken = orderToken,
            orderRelatedId = orderRelatedId
        )
    }
}
