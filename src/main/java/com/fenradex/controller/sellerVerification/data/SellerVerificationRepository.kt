/*
 * Passes both verification calls straight through to the injected data source, with the same
 * arguments and results and no caching or checks of its own.
 */
package com.fenradex.controller.sellerVerification.data

import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * With Hilt's activity-retained scope, screens in the same retained activity scope share one
 * repository instance, and it survives configuration changes.
 */
@ActivityRetainedScoped
class SellerVerificationRepository @Inject constructor(
    private val dataSource: SellerVerificationDataSource
) {
    suspend fun eDevletVerify(firstName: String, lastName: String, cityId: Int, authKey: String) =
        dataSource.eDevletVerify(firstName, lastName, cityId, authKey)

    suspend fun fetchInitialData(): SellerVerificationResponse =
        dataSource.fetchInitialData()
}
