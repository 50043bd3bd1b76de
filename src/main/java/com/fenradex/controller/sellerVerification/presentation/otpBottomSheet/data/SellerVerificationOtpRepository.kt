/*
 * A thin layer over the data source: it reduces the start response to its token and passes send
 * and verify straight through.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data

import javax.inject.Inject

class SellerVerificationOtpRepository @Inject constructor(
    private val dataSource: SellerVerificationOtpDataSource
) {
    suspend fun startVerification() :String {
        with(dataSource.startVerification()) {
            // org.json getString throws JSONException if "verifyToken" is absent, so a response
            // without a token fails here.
            return getString("verifyToken")
        }
    }

    suspend fun sendOtp(phoneNumber: String ,verifyToken: String, isResend: Boolean = false) {
        dataSource.sendOtp(phoneNumber ,verifyToken, isResend)
    }

    suspend fun verifyOtp(phoneNumber: String ,verifyToken: String, otp: String) = dataSource.verifyOtp(phoneNumber ,verifyToken, otp)
}
