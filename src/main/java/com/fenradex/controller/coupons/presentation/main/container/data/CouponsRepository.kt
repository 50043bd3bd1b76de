/*
 * Passes coupon requests straight to CouponsDataSource without caching or mapping the result.
 */
package com.fenradex.controller.coupons.presentation.main.container.data

import javax.inject.Inject

class CouponsRepository @Inject constructor(
    private val dataSource: CouponsDataSource
) {
    suspend fun getCoupons(): CouponsResponseModel = dataSource.getCoupons()
}
