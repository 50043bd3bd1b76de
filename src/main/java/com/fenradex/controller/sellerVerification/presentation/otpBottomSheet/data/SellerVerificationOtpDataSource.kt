/*
 * Makes the three SMS verification calls. startVerification returns the raw JSON body, while
 * sendOtp and verifyOtp post form fields and discard the response. Both take the verifyToken that
 * SellerVerificationOtpRepository extracts from the start response.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import jakarta.inject.Inject
import org.json.JSONObject

class SellerVerificationOtpDataSource @Inject constructor() {
    suspend fun startVerification() : JSONObject {
        val request = Request("https://api.marketplace.example/V1.1/member/sms-verification/start")
        return request.executeAwait(JSONObject::class)
    }

    suspend fun sendOtp(phoneNumber: String ,verifyToken: String, isResend: Boolean = false) {
        val request = Request("https://api.marketplace.example/V1.1/member/sms-verification/send")
            .addPostData("phone", phoneNumber)
            .addPostData("verifyToken", verifyToken)
            .addPostData("resend" ,isResend.toString())
        // The body is read as Unit, so callers learn of success only by this call returning
        // normally.
        request.executeAwait(Unit::class)
    }

    suspend fun verifyOtp(phoneNumber: String ,verifyToken: String, otp: String) {
        val request = Request("https://api.marketplace.example/V1.1/member/sms-verification/verify")
            .addPostData("verifyToken" ,verifyToken)
            .addPostData("phone" ,phoneNumber)
            .addPostData("otp" ,otp)
        // The code entered by the user is sent with the same token and phone used when it was
        // sent.
        request.executeAwait(Unit::class)
    }
}
