/*
 * Passes both calls to the data source with their arguments unchanged, and takes its return types
 * from the data source. It adds no caching or error handling; the data source comes from
 * constructor injection.
 */
package com.fenradex.controller.order.shipping.remake.calculate

import javax.inject.Inject

class OrderRemakeCalculatePackageBottomSheetRepository @Inject constructor(
    private val dataSource: OrderRemakeCalculatePackageBottomSheetDataSource
) {
    suspend fun fetchInitialData(orderToken: String, orderRelatedId: String) =
        dataSource.fetchInitialData(orderToken, orderRelatedId)

    suspend fun makeCalculatePackage(
        orderToken: String,
        orderRelatedId: String,
        width: Float,
        height: Float,
        length: Float
    ) = dataSource.makeCalculatePackage(orderToken, orderRelatedId, width, height, length)
}
