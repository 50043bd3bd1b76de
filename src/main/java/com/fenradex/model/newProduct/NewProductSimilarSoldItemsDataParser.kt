/*
 * Turns a JSON response into a NewProductSimilarSoldItemsModel. initialize stores the response,
 * runs parseResponse and returns dataModel. On a JSONException it logs the exception together with
 * the JSON and returns the model with the items added before the failure. dataModel is never
 * reset, so a second initialize call on the same parser appends to the existing list.
 */
package com.fenradex.model.newProduct

import com.fenradex.library.logger.FenradexLogger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewProductSimilarSoldItemsDataParser {
    var response: JSONObject = JSONObject()
    var dataModel: NewProductSimilarSoldItemsModel = NewProductSimilarSoldItemsModel()
    fun initialize(response: JSONObject): NewProductSimilarSoldItemsModel {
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
        // If "similarSoldProducts" is missing, the list stays empty and no exception is raised.
        if (response.has("similarSoldProducts")) {
            val jSimilarSoldItems: JSONArray = response.getJSONArray("similarSoldProducts")
            for (i in 0 until jSimilarSoldItems.length()) {
                val item = NewProductSimilarSoldItemsModel.SimilarSoldItem()
                // If an entry is not an object, getJSONObject throws and ends the loop, so later
                // entries are skipped.
                val jItem: JSONObject = jSimilarSoldItems.getJSONObject(i)
                // A missing key leaves that field null. getString turns present values into text,
                // so a numeric price of 25 becomes "25".
                if (jItem.has("price"))
                    item.price = jItem.getString("price")
                if (jItem.has("brandName"))
                    item.brandName = jItem.getString("brandName")
                if (jItem.has("imageUrl"))
                    item.imageUrl = jItem.getString("imageUrl")
                dataModel.similarSoldItems.add(item)
            }
        }
    }
}
