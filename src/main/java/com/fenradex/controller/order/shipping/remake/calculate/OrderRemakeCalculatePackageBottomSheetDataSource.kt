/*
 * Sends the two package-size requests to the server and parses each reply into an
 * OrderRemakeCalculatePackageResponse. Both calls suspend until executeAwait returns, and both
 * post the order token and related id as form fields. The repository calls them directly.
 */
package com.fenradex.controller.order.shipping.remake.calculate

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.orders.shipping.remake.calculate.OrderRemakeCalculatePackageResponse
import javax.inject.Inject

class OrderRemakeCalculatePackageBottomSheetDataSource @Inject constructor() {
    suspend fun fetchInitialData(
        orderToken: String,
        orderRelatedId: String
    ): OrderRemakeCalculatePackageResponse {
        // The default-size request sends only the two identifiers; its reply has the same type as
        // a calculated result.
        return Request("https://payment.app.example/api/order/shipping/calculate-size/default")
            .addPostData("orderToken", orderToken)
            .addPostData("orderRelatedId", orderRelatedId)
            .executeAwait(OrderRemakeCalculatePackageResponse::class)
    }

    suspend fun makeCalculatePackage(
        orderToken: String,
        orderRelatedId: String,
        width: Float,
        height: Float,
        length: Float
    ): OrderRemakeCalculatePackageResponse {

        // Dimensions go out as Float form values exactly as given; zero, negative or unset values
        // are not checked here.
        return Request("https://payment.app.example/api/order/shipping/calculate-size")
            .addPostData("orderToken", orderToken)
            .addPostData("orderRelatedId", orderRelatedId)
            .addPostData("width", width)
            .addPostData("height", height)
            .addPostData("length", length)
            .executeAwait(OrderRemakeCalculatePackageResponse::class)
    }
}
