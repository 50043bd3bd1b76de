/*
 * Fills an OtpSendResponseModel from a JSON reply. Callers use initialize, which stores the JSON
 * and runs parseResponse. A JSONException is logged together with the offending JSON and is not
 * rethrown, and the model is returned anyway.
 */
package com.fenradex.model.loginRegister

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONException
import org.json.JSONObject

class OtpSendResponseModelDataParser {
    var response:JSONObject = JSONObject()
    /**
     * Created once per parser, so a second initialize call on the same parser updates the same
     * model, and keys missing from the second reply keep the first reply's values.
     */
    var dataModel:OtpSendResponseModel = OtpSendResponseModel()

    fun initialize(response:JSONObject):OtpSendResponseModel{
        try {
            this.response = response
            parseResponse()
        }
        catch (e:JSONException){
            FenradexLogger.capture(e, mapOf("causedJson" to response), emptyMap())
        }
        return dataModel
    }


    @Throws(JSONException::class)
    fun parseResponse(){


        // Each key is optional: an absent key leaves its default (0, 0, null, null), while a
        // present key of the wrong type throws.
        if (response.has("otpLength")){
            dataModel.otpLength = response.getInt("otpLength")
        }
        if (response.has("otpRetrySeconds")){
            dataModel.otpRetrySeconds = response.getInt("otpRetrySeconds")
        }
        if (response.has("otpToken")){
            dataModel.otpToken = response.getString("otpToken")
        }
        if (response.has("isExistingUser")){
            dataModel.isExistingUser = response.getBoolean("isExistingUser")
        }



    }
}
