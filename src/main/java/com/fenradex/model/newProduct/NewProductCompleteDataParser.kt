/*
 * Turns a JSON array of error objects into the errorFields list of the NewProductCompleteDataModel
 * the parser owns. initialize stores the array, runs parseResponse and returns that model.
 */
package com.fenradex.model.newProduct

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewProductCompleteDataParser {
    var errorFields: JSONArray
    var dataModel: NewProductCompleteDataModel

    init {
        this.dataModel = NewProductCompleteDataModel()
        this.errorFields = JSONArray()
    }

    /**
     * A JSONException is logged with the array, and entries parsed before the failure stay in the
     * list. Calling initialize again on the same parser appends to the same model.
     */
    fun initialize(errorFields: JSONArray): NewProductCompleteDataModel {
        try {
            this.errorFields = errorFields
            parseResponse()
        } catch (e: JSONException) {
            FenradexLogger.capture(e,
                mapOf("causedJson" to errorFields),
                emptyMap(),
            )
        }
        return this.dataModel
    }

    fun parseResponse() {
        val count = this.errorFields.length()

        for (i in 0 until count)
        {
            val parsedErrorField = NewProductCompleteDataModel.ErrorField()
            val jsonErrorField = this.errorFields.getJSONObject(i)
            // Missing keys leave the property null. A non-object element or a non-numeric order
            // throws JSONException, which ends the loop.
            if (jsonErrorField.has("order")) parsedErrorField.order = jsonErrorField.getInt("order")
            if (jsonErrorField.has("field")) parsedErrorField.field = jsonErrorField.getString("field")
            if (jsonErrorField.has("message")) parsedErrorField.message = jsonErrorField.getString("message")

            this.dataModel.errorFields.add(parsedErrorField)
        }
    }
}
