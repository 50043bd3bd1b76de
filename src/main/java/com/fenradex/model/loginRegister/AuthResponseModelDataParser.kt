/*
 * Copies known keys from an authentication JSON reply into one AuthResponseModel and skips any key
 * that is absent. initialize stores the reply and runs parseResponse, which fills dataModel field
 * by field.
 */
package com.fenradex.model.loginRegister

import com.fenradex.others.model.entity.enums.AuthRedirect
import org.json.JSONException
import org.json.JSONObject

class AuthResponseModelDataParser {
    var response: JSONObject = JSONObject()
    var dataModel: AuthResponseModel = AuthResponseModel()
    /**
     * A JSONException stops parsing where it occurs, and the partly filled model is still
     * returned. A null reply throws NullPointerException, which is not caught. The same dataModel
     * is reused, so a second call overwrites only the keys present.
     */
    fun initialize(response: JSONObject?): AuthResponseModel {
        try {
            this.response = response!!
            parseResponse()
        } catch (e: JSONException) {
            e.message
        }
        return dataModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        // A next value other than the five listed strings leaves next unchanged.
        if (response.has("next")) when (response.getString("next")) {
            "username" -> dataModel.next = AuthRedirect.username
            "home" -> dataModel.next = AuthRedirect.home
            "brand" -> dataModel.next = AuthRedirect.brand
            "login" -> dataModel.next = AuthRedirect.login
            "sync_data" -> dataModel.next = AuthRedirect.sync_data
        }
        if (response.has("token")) dataModel.token =
            response.getString("token")
        if (response.has("userId")) dataModel.userId =
            response.getString("userId")
        if (response.has("userName")) dataModel.userName =
            response.getString("userName")
        if (response.has("isEmailRequired")) dataModel.isEmailRequired =
            response.getBoolean("isEmailRequired")
        if (response.has("isPasswordExpired")) dataModel.isPasswordExpired =
            response.getString("isPasswordExpired")
    }
}
