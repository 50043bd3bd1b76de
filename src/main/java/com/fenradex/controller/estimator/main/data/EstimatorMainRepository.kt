/*
 * Forwards the estimation request unchanged to the injected remote data source, with no caching,
 * mapping or error handling of its own.
 */
package com.fenradex.controller.estimator.main.data

import javax.inject.Inject

class EstimatorMainRepository @Inject constructor(
    private val estimatorMainRemoteDataSource: EstimatorMainRemoteDataSource,
) {

    suspend fun fetchEstimationData(): RevenueEstimationResponse {
        return estimatorMainRemoteDataSource.fetchEstimationData()
    }

}
