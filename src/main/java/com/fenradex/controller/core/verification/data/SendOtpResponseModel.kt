/*
 * Carries the result of sending an OTP: a token and the masked phone number.
 */
package com.fenradex.controller.core.verification.data

data class SendOtpResponseModel(
    val otpToken: String,
    val maskedPhone: String
)
