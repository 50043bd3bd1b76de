/*
 * Fetches seller statistics with one request to a fixed endpoint, suspending until the call
 * returns a SellerStatsResponse.
 */
package com.fenradex.controller.estimator.sellerstats.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class EstimatorSellerStatsRemoteDataSource @Inject constructor() {

    suspend fun fetchSellerStats(): SellerStatsResponse {
        val request = Request("https://api.marketplace.example/V3/revenue-estimator/seller-stats")
        return request.executeAwait(SellerStatsResponse::class)
    }
}
