/*
 * Requests revenue estimation data from one fixed endpoint and returns it as a
 * RevenueEstimationResponse, suspending the caller until executeAwait finishes.
 */
package com.fenradex.controller.estimator.main.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class EstimatorMainRemoteDataSource @Inject constructor() {

    suspend fun fetchEstimationData(): RevenueEstimationResponse {
        return Request("https://api.marketplace.example/V3/revenue-estimator")
            .executeAwait(RevenueEstimationResponse::class)
    }

}
