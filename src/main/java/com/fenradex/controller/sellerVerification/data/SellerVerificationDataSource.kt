/*
 * Sends the two network calls of seller verification. eDevletVerify posts the entered first and
 * last name, city id and auth key, and reads the reply as Unit, so no body comes back to the
 * caller. fetchInitialData sends a request with no post data and decodes the reply into
 * SellerVerificationResponse.
 */
package com.fenradex.controller.sellerVerification.data

import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class SellerVerificationDataSource @Inject constructor(
) {
    suspend fun eDevletVerify(
        firstName: String,
        lastName: String,
        cityId: Int,
        authKey: String
    ) =
        Request("https://api.marketplace.example/V3/seller-verification/e-devlet/verify")
            .addPostData("firstName", firstName)
            .addPostData("lastName", lastName)
            .addPostData("cityId", cityId)
            .addPostData("authKey", authKey)
            .executeAwait<Unit>()

    suspend fun fetchInitialData() =
        Request("https://api.marketplace.example/V3/seller-verification/e-devlet").executeAwait<SellerVerificationResponse>()
}
