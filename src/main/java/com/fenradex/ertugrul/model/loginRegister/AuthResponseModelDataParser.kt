/*
 * Fills an AuthResponseModel from a JSON response. initialize stores the object and calls
 * parseResponse, which copies each key that is present into the model and leaves absent ones at
 * their defaults. A JSONException is printed, and the partly filled model is still returned.
 */
package com.fenradex.ertugrul.model.loginRegister

import com.fenradex.model.entity.enums.AuthRedirect

import org.json.JSONException
import org.json.JSONObject

class AuthResponseModelDataParser {

    var response = JSONObject()
    var dataModel = AuthResponseModel()

    fun initialize(response: JSONObject?): AuthResponseModel {
        try {
            // A null response makes !! throw NullPointerException, which the JSONException handler
            // does not catch.
            this.response = response!!
            parseResponse()

        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        return dataModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        if (response.has("next")) {
            val redirect = response.getString("next")
            // Example: "home" gives AuthRedirect.home, while "Home" or any other unlisted value
            // matches no branch and leaves next null.
            when (redirect) {
                "username" -> dataModel.next = AuthRedirect.username
                "home" -> dataModel.next = AuthRedirect.home
                "brand" -> dataModel.next = AuthRedirect.brand
                "login" -> dataModel.next = AuthRedirect.login
                "sync_data" -> dataModel.next = AuthRedirect.sync_data
            }
        }

        if (response.has("token")) {
            dataModel.token = response.getString("token")
        }

        if (response.has("userId")) {
            dataModel.userId = response.getString("userId")
        }

        if (response.has("userName")) {
            dataModel.userName = response.getString("userName")
        }

        if (response.has("isEmailRequired")) {
            // getBoolean accepts a boolean or the text "true"/"false"; any other value throws,
            // which leaves isPasswordExpired unset.
            dataModel.isEmailRequired = response.getBoolean("isEmailRequired")
        }

        if (response.has("isPasswordExpired")) {
            dataModel.isPasswordExpired = response.getString("isPasswordExpired")
        }
    }
}
