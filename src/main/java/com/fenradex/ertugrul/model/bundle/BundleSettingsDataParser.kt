/*
 * Turns a JSON response into a BundleSettingsDataModel. initialize stores the response and runs
 * parseResponse, which copies only the keys that are present, so absent keys keep the model's
 * defaults. A JSONException stops parsing part way through, and the partly filled model is still
 * returned. The model is created once per parser, so every initialize call writes into that same
 * instance.
 */
package com.fenradex.ertugrul.model.bundle

import org.json.JSONException
import org.json.JSONObject

class BundleSettingsDataParser {

    var response    : JSONObject             = JSONObject()
    var dataModel   : BundleSettingsDataModel = BundleSettingsDataModel()


    private fun parseResponse() {
        // Each has() check keeps a missing key from throwing. A value of the wrong type still
        // throws JSONException.
        if (response.has("isBundleActive")){
            dataModel.isBundleActive = response.getBoolean("isBundleActive")
        }

        if (response.has("bundleSettingsOpenedTip")){
            dataModel.bundleSettingsOpenedTip = response.getString("bundleSettingsOpenedTip")
        }

        if (response.has("bundleSettingsClosedTip")){
            dataModel.bundleSettingsClosedTip = response.getString("bundleSettingsClosedTip")
        }

        if (response.has("discounts")){
            val discountsJSONArray = response.getJSONArray("discounts")

            for (i in 0 until discountsJSONArray.length()) {
                val discountObject     = BundleSettingsDataModel.Discount()
                // Each element must be a JSON object. A ClassCastException here is not caught by
                // the JSONException handler in initialize.
                val discountJSONObject = discountsJSONArray[i] as JSONObject

                if (discountJSONObject.has("discount")) {
                    discountObject.discount = discountJSONObject.getString("discount")
                }

                if (discountJSONObject.has("numberOfItems")) {
                    discountObject.numberOfItems = discountJSONObject.getString("numberOfItems")
                }

                if (discountJSONObject.has("discountRanges")) {
                    val discountRangeJSONArray = discountJSONObject.getJSONArray("discountRanges")

                    for (k in 0 until discountRangeJSONArray.length()) {
                        // Ranges are appended in array order, so the first entry in JSON is
                        // discountRanges[0].
                        val range = discountRangeJSONArray.getString(k)
                        discountObject.discountRanges.add(range)
                    }
                }
                // A discount is added even when it has none of its keys, with null fields and an
                // empty range list.
                dataModel.discounts.add(discountObject)
            }
        }




    }




    fun initialize(response: JSONObject) : BundleSettingsDataModel {
        try {
            // Stored before parsing because parseResponse reads the field, not a parameter.
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            // The error is only printed, so the caller cannot tell a failed parse from a complete
            // one.
            e.printStackTrace()
        }
        return dataModel
    }

}
