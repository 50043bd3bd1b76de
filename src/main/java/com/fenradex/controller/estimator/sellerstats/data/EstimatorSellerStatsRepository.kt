/*
 * Hands seller statistics to callers by delegating directly to the injected remote data source,
 * without caching or transforming the result.
 */
package com.fenradex.controller.estimator.sellerstats.data

import javax.inject.Inject

class EstimatorSellerStatsRepository @Inject constructor(
    private val estimatorSellerStatsRemoteDataSource: EstimatorSellerStatsRemoteDataSource
) {

    suspend fun fetchSellerStats(): SellerStatsResponse {
        return estimatorSellerStatsRemoteDataSource.fetchSellerStats()
    }
}
