/*
 * Turns a JSON array of error objects into NewProductCompleteDataModel entries. initialize stores
 * the array and calls parseResponse, which appends one ErrorField per element and copies order,
 * field and message only when that key is present. Repeated calls keep appending to the same
 * model.
 */
package com.fenradex.ertugrul.model.newProduct

import org.json.JSONArray
import org.json.JSONException

class NewProductCompleteDataParser {

    var errorFields: JSONArray
    var dataModel: NewProductCompleteDataModel

    init {
        errorFields = JSONArray()
        dataModel = NewProductCompleteDataModel()
    }

    fun initialize(errorFields: JSONArray?): NewProductCompleteDataModel {
        try {
            // A null array throws NullPointerException, which this method does not catch, so it
            // reaches the caller.
            this.errorFields = errorFields ?: throw NullPointerException()

            parseResponse()


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return dataModel
    }

    fun parseResponse() {

        for (i in 0 until errorFields.length()) {
            val item = NewProductCompleteDataModel.ErrorField()
            val jsonObject = errorFields.getJSONObject(i)
            if (jsonObject.has("order")) {
                item.order = jsonObject.getInt("order")
            }
            if (jsonObject.has("field")) {
                item.field = jsonObject.getString("field")
            }
            if (jsonObject.has("message")) {
                item.message = jsonObject.getString("message")
            }
            dataModel.errorFields.add(item)
        }

    }

}
