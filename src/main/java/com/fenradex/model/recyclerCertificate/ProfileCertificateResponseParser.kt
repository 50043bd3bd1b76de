/*
 * Turns a certificate JSON object into a ProfileCertificateResponseModel. initialize stores the
 * object and calls parseResponse, which copies each key that is present into the shared dataModel.
 * A JSONException is logged together with the offending JSON, and the model is returned anyway,
 * holding whatever was set before the failure.
 */
package com.fenradex.model.recyclerCertificate

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONException
import org.json.JSONObject

class ProfileCertificateResponseParser {
    /**
     * The model is created once per parser and never reset, so a second initialize keeps earlier
     * values for keys the new response lacks.
     */
    var dataModel: ProfileCertificateResponseModel = ProfileCertificateResponseModel()
    lateinit var response: JSONObject

    fun initialize(response: JSONObject): ProfileCertificateResponseModel {
        try {
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            FenradexLogger.capture(
                e,
                mapOf("causedJson" to response),
                emptyMap()
            )
        }

        return dataModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        // Absent keys are skipped and leave fields null, but a present key whose value has the
        // wrong type makes the getter throw.
        if (response.has("transactionCount")) {
            dataModel.transactionCount = response.getInt("transactionCount")
        }
        if (response.has("certificateName")) {
            dataModel.certificateName = response.getString("certificateName")
        }
        if (response.has("shouldShowEmptyPage")) {
            dataModel.shouldShowEmptyPage = response.getBoolean("shouldShowEmptyPage")
        }
        if (response.has("waterFootprint")) {
            dataModel.waterFootprint = response.getInt("waterFootprint")
        }
        if (response.has("megajouleFootprint")) {
            dataModel.megajouleFootprint = response.getInt("megajouleFootprint")
        }
        if (response.has("carbonFootprint")) {
            dataModel.carbonFootprint = response.getInt("carbonFootprint")
        }
    }
}
