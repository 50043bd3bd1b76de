/*
 * Forwards favorite requests unchanged to the injected remote data source, adding no caching or
 * mapping.
 */
package com.fenradex.controller.inAppMessage.presentation.product.data

import javax.inject.Inject

class InAppMessageProductsRepository @Inject constructor(
    private val remoteDataSource: InAppMessageProductsDataSource
) {

    suspend fun favoriteProduct(pid: Int, puid: Int) {
        remoteDataSource.favoriteProduct(pid, puid)
    }
}
