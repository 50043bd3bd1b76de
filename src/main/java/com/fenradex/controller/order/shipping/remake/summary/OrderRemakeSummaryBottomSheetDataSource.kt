/*
 * Posts the order token and related id to the order-summary endpoint and returns what executeAwait
 * yields for the summary response type. It keeps no state, so each call issues a fresh request.
 */
package com.fenradex.controller.order.shipping.remake.summary

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse

import javax.inject.Inject

class OrderRemakeSummaryBottomSheetDataSource @Inject constructor() {

    suspend fun getOrderSummary(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeSummaryResponse {
        val request = Request("https://payment.marketplace.example/api/order/summary/details")
            .addPostData("orderToken", orderToken)
            .addPostData("orderRelatedId", orderRelatedId)

        return request.executeAwait(OrderRemakeSummaryResponse::class)
    }
}
