/*
 * Turns a bundle settings JSON object into a BundleSettingsDataModel. initialize stores the
 * response and runs parseResponse, which copies each key only when it is present, so missing keys
 * keep the model's defaults. A JSONException is logged along with the JSON that caused it, and the
 * model is still returned.
 */
package com.fenradex.model.bundle

import com.fenradex.library.logger.FenradexLogger

import org.json.JSONException
import org.json.JSONObject

class BundleSettingsDataParser constructor(){
    var response : JSONObject = JSONObject()
    var dataModel : BundleSettingsDataModel = BundleSettingsDataModel()


    private fun parseResponse(){
        if(response.has("isBundleActive")){
            dataModel.isBundleActive = response.getBoolean("isBundleActive")
        }

        if(response.has("bundleSettingsOpenedTip")){
            dataModel.bundleSettingsOpenedTip = response.getString("bundleSettingsOpenedTip")
        }

        if(response.has("bundleSettingsClosedTip")){
            dataModel.bundleSettingsClosedTip = response.getString("bundleSettingsClosedTip")
        }

        if(response.has("discounts")){
            val discounts = response.getJSONArray("discounts")
            // Each entry becomes one Discount in array order, e.g. {numberOfItems:"3",
            // discount:"10"} gives a Discount with those two strings and an empty discountRanges.
            for (i in 0 until discounts.length()){
                val discountObject = BundleSettingsDataModel.Discount()
                val jsonObject = discounts[i] as JSONObject

                if (jsonObject.has("discount")){
                    discountObject.discount = jsonObject.getString("discount")
                }

                if (jsonObject.has("numberOfItems")){
                    discountObject.numberOfItems = jsonObject.getString("numberOfItems")
                }

                if(jsonObject.has("discountRanges")){
                    val discountRanges = jsonObject.getJSONArray("discountRanges")
                    for (j in 0 until discountRanges.length()){
                        discountObject.discountRanges.add(discountRanges.getString(j))
                    }
                }

                dataModel.discounts.add(discountObject)
            }
        }


    }

    fun initialize(response: JSONObject): BundleSettingsDataModel {

        try {
            this.response = response
            parseResponse()
        }catch (ex : JSONException){
            FenradexLogger.capture(ex, mapOf("causedJson" to response), mapOf())
        }

        return dataModel
    }

}
