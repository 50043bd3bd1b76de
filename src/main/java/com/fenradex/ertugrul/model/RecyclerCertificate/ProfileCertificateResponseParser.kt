/*
 * Fills a ProfileCertificateResponseModel from a JSON object, setting each of six fields only when
 * its key is present. initialize stores the JSON, runs parseResponse, and returns the model even
 * after a JSONException, which is only printed.
 */
package com.fenradex.ertugrul.model.RecyclerCertificate

import org.json.JSONException
import org.json.JSONObject

class ProfileCertificateResponseParser {

    var dataModel = ProfileCertificateResponseModel()

    lateinit var response : JSONObject

    fun initialize(response: JSONObject) : ProfileCertificateResponseModel {

        try {

            this.response = response

            parseResponse()

        } catch ( err : JSONException){
            err.printStackTrace()
        }

        return dataModel

    }

    fun parseResponse() {

        if(response.has("transactionCount")){
            dataModel.transactionCount = response.getInt("transactionCount")
        }

        if (response.has("certificateName")){
            dataModel.certificateName = response.getString("certificateName")
        }

        if (response.has("shouldShowEmptyPage")){
            dataModel.shouldShowEmptyPage = response.getBoolean("shouldShowEmptyPage")
        }

        if (response.has("waterFootprint")){
            dataModel.waterFootprint = response.getInt("waterFootprint")
        }

        if (response.has("megajouleFootprint")){
            dataModel.megajouleFootprint = response.getInt("megajouleFootprint")
        }

        if (response.has("carbonFootprint")){
            dataModel.carbonFootprint = response.getInt("carbonFootprint")
        }
    }
}
