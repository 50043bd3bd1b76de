/*
 * Turns a JSON response into a BoostSummaryDataModel. initialize stores the object in response and
 * runs parseResponse, which reads the top-level title, productList, paymentDescription and
 * paymentButton keys and copies each field it finds into dataModel. Every key is optional and
 * checked with has first, so an absent key leaves the model's existing value in place. A
 * JSONException during parsing is printed, and initialize still returns dataModel holding whatever
 * was filled before the failure.
 */
package com.fenradex.ertugrul.model.boost

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BoostSummaryDataParser {

    var response: JSONObject? = null
    var dataModel: BoostSummaryDataModel = BoostSummaryDataModel()


    /**
     * Returns the very dataModel instance this parser holds, so the caller and the parser refer to
     * one object.
     */
    fun initialize(response: JSONObject): BoostSummaryDataModel {
        try {
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return dataModel
    }

    /**
     * Reads response with !!, so it must run only after response has been set, as initialize does;
     * otherwise it throws NullPointerException before any field is read.
     */
    @Throws(JSONException::class)
    fun parseResponse() {

        if (this.response!!.has("title")) {
            dataModel.title = this.response!!.getString("title")
        }


        if (this.response!!.has("productList")) {
            val productListJsonArray: JSONArray = this.response!!.getJSONArray("productList")
            val productListLength = productListJsonArray.length()

            for (index in 0 until productListLength) {
                // Each array element is cast to JSONObject, so every element must be an object.
                // Products are appended in array order, and that order becomes the product
                // adapter's positions.
                val productListJSONObject: JSONObject = productListJsonArray.get(index) as JSONObject
                val product = BoostSummaryDataModel.Product()

                if(productListJSONObject.has("uid")) {
                    product.uid = productListJSONObject.getString("uid")
                }
                if(productListJSONObject.has("pid")) {
                    product.pid = productListJSONObject.getString("pid")
                }
                if(productListJSONObject.has("imageUrl")) {
                    product.imageUrl = productListJSONObject.getString("imageUrl")
                }

                dataModel.productList.add(product)
            }
        }

        if (this.response!!.has("paymentDescription")) {
            val paymentDescriptionJSONObject: JSONObject = this.response!!.getJSONObject("paymentDescription")

            // A new PaymentDescription replaces the model's one only when this key exists; with an
            // empty or absent lines array it ends up with no lines.
            val paymentDescription = BoostSummaryDataModel.PaymentDescription()

            if (paymentDescriptionJSONObject.has("lines")) {
                val linesJSONArray: JSONArray = paymentDescriptionJSONObject.getJSONArray("lines")
                val linesJSONArrayLength = linesJSONArray.length()

                for (index in 0 until linesJSONArrayLength) {
                    val line = BoostSummaryDataModel.PaymentDescription.Line()
                    val lineJSONObject = linesJSONArray.getJSONObject(index)

                    if (lineJSONObject.has("key")) {
                        line.key = lineJSONObject.getString("key")
                    }
                    if (lineJSONObject.has("val")) {
                        // The JSON key is "val" while the model field is value.
                        line.value = lineJSONObject.getString("val")
                    }

                    if (lineJSONObject.has("isHighLighted")) {
                        line.isHighLighted = lineJSONObject.getBoolean("isHighLighted")
                    }
                    if (lineJSONObject.has("infoIcon")) {
                        line.infoIcon = lineJSONObject.getBoolean("infoIcon")
                    }
                    paymentDescription.lines.add(line)
                }
            }

            dataModel.paymentDescription = paymentDescription
        }

        // Unlike paymentDescription, the button's fields are written into the model's existing
        // paymentButton object, so a missing title or paymentUrl keeps that object's earlier
        // value.
        if (this.response!!.has("paymentButton")) {
            val paymentButtonJSONObject: JSONObject = this.response!!.getJSONObject("paymentButton")

            if(paymentButtonJSONObject.has("title")){
                dataModel.paymentButton.title = paymentButtonJSONObject.getString("title")
            }

            if(paymentButtonJSONObject.has("paymentUrl")){
                dataModel.paymentButton.paymentUrl = paymentButtonJSONObject.getString("paymentUrl")
            }
        }
    }
}
