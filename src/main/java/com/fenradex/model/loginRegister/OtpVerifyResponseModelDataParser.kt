/*
 * Turns an OTP verification reply into an OtpVerifyResponseModel. initialize stores the JSON, runs
 * parseResponse, and logs any JSONException with the JSON that caused it instead of throwing. Keys
 * are read in a fixed order, so a failure keeps the fields already read and skips the rest.
 */
package com.fenradex.model.loginRegister

import com.fenradex.library.logger.FenradexLogger
import com.fenradex.model.core.auth.AuthTokens
import org.json.JSONException
import org.json.JSONObject

class OtpVerifyResponseModelDataParser {
    var response: JSONObject = JSONObject()
    /**
     * One model per parser instance, which later initialize calls reuse.
     */
    var dataModel: OtpVerifyResponseModel = OtpVerifyResponseModel()

    fun initialize(response: JSONObject): OtpVerifyResponseModel {
        try {
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            FenradexLogger.capture(e, mapOf("causedJson" to response), emptyMap())
        }
        return dataModel
    }


    @Throws(JSONException::class)
    fun parseResponse() {

        if (response.has("next")) {
            dataModel.next = response.getString("next")
        }
        if (response.has("token")) {
            dataModel.token = response.getString("token")
        }
        // A tokens object must hold both accessToken and refreshToken. If either is missing,
        // getString throws, and then next and token are already set while userId and userName stay
        // null.
        if (response.has("tokens")) {
            response.getJSONObject("tokens").apply {
                dataModel.tokens = AuthTokens(
                    getString("accessToken"),
                    getString("refreshToken")
                )
            }
        }
        if (response.has("userId")) {
            dataModel.userId = response.getString("userId")

        }

        if (response.has("userName")) {
            dataModel.userName = response.getString("userName")
        }
    }
}
