/*
 * Fetches the coupon list with one request to a fixed endpoint. executeAwait suspends until the
 * response arrives and parses it into CouponsResponseModel.
 */
package com.fenradex.controller.coupons.presentation.main.container.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class CouponsDataSource @Inject constructor() {

    suspend fun getCoupons(): CouponsResponseModel {
        return Request("https://payment.marketplace.example/api/coupon/list").executeAwait(CouponsResponseModel::class)
    }
}
