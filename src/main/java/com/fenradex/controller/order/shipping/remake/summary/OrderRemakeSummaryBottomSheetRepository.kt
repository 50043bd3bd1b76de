/*
 * Exposes getSummary, which forwards to the data source's getOrderSummary under a different name
 * with the same arguments. Exceptions propagate to the caller uncaught.
 */
package com.fenradex.controller.order.shipping.remake.summary

import com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse

import javax.inject.Inject

class OrderRemakeSummaryBottomSheetRepository @Inject constructor(
    private val dataSource: OrderRemakeSummaryBottomSheetDataSource
) {
    suspend fun getSummary(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeSummaryResponse {
        return dataSource.getOrderSummary(
            orderToken = orderToken,
            orderRelatedId = orderRelatedId
        )
    }
}
