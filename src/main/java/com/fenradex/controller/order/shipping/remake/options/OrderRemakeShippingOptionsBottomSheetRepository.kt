/*
 * Passes the two shipping calls, listing options and creating a shipment, straight through to the
 * options data source with identical arguments and return types. Nothing is cached or caught, so
 * any exception from the data source reaches the caller. The order in which the two calls are made
 * is not enforced here.
 */
package com.fenradex.controller.order.shipping.remake.options

import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingCreationResponse
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse

import javax.inject.Inject

class OrderRemakeShippingOptionsBottomSheetRepository @Inject constructor(
    private val dataSource: OrderRemakeShippingOptionsBottomSheetDataSource
) {
    suspend fun getShippingOptions(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeShippingOptionsResponse {
        return dataSource.getShippingOptions(
            orderToken = orderToken,
            orderRelatedId = orderRelatedId
        )
    }

    suspend fun makeShippingCreate(
        orderToken: String,
        orderRelatedId: String,
        cargoCompany: String
    ): OrderRemakeShippingCreationResponse {
        return dataSource.makeShippingCreate(
            orderToken = orderToken,
            orderRelatedId = orderRelatedId,
            cargoCompany = cargoCompany
        )
    }
}
