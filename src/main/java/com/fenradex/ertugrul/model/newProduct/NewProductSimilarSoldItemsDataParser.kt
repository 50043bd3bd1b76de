/*
 * Turns a JSON response into a NewProductSimilarSoldItemsModel. initialize stores the response and
 * calls parseResponse. parseResponse appends one SimilarSoldItem per entry of the
 * similarSoldProducts array to dataModel, and initialize then returns that model.
 */
package com.fenradex.ertugrul.model.newProduct

import org.json.JSONException
import org.json.JSONObject

class NewProductSimilarSoldItemsDataParser {

    var response: JSONObject = JSONObject()
    var dataModel: NewProductSimilarSoldItemsModel = NewProductSimilarSoldItemsModel()

    public fun initialize(response: JSONObject?): NewProductSimilarSoldItemsModel{
        try {
            if (response == null) {
                throw NullPointerException()
            }

            this.response = response

            parseResponse()


        } catch (e: JSONException) {
            // A malformed array entry stops parsing here, and any items added before it stay in
            // the returned model.
            e.printStackTrace()
        }

        return dataModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        if(response.has("similarSoldProducts")) {
            val jsonArray = response.getJSONArray("similarSoldProducts")
            for (index in 0 until jsonArray.length()) {
                val item = NewProductSimilarSoldItemsModel.SimilarSoldItem()
                val jsonModel = jsonArray.getJSONObject(index)

                // A missing key leaves that field null instead of failing, so the adapter shows
                // empty text for it.
                if(jsonModel.has("price")) item.price = jsonModel.getString("price")
                if(jsonModel.has("brandName")) item.brandName = jsonModel.getString("brandName")
                if(jsonModel.has("imageUrl")) item.imageUrl = jsonModel.getString("imageUrl")

                dataModel.similarSoldItems.add(item)
            }
        }
    }
}
