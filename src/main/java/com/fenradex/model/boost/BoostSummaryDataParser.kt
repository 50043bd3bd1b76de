/*
 * Fills a BoostSummaryDataModel from JSON, in the order title, productList, paymentDescription,
 * paymentButton. Every key is optional, and an absent section keeps its empty default. A
 * JSONException stops parsing and is logged with the JSON, and initialize returns what was filled
 * so far, so later sections stay at their defaults.
 */
package com.fenradex.model.boost

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONException
import org.json.JSONObject

class BoostSummaryDataParser {
    var response: JSONObject? = null
    var dataModel: BoostSummaryDataModel = BoostSummaryDataModel()

    fun initialize(response: JSONObject): BoostSummaryDataModel {
        try {
            this.response = response

            this.parseResponse()

        } catch (exception: JSONException) {
            FenradexLogger.capture(exception, mapOf("causedJson" to response), emptyMap())
        }
        return this.dataModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        if (this.response!!.has("title")) {
            this.dataModel.title = this.response!!.getString("title")
        }

        if (this.response!!.has("productList")) {
            val productList = this.response!!.getJSONArray("productList")

            for (i in 0 until productList.length()) {
                val product = BoostSummaryDataModel.Product()

                // A non-object element throws ClassCastException, which initialize does not catch.
                val productObject = productList.get(i) as JSONObject
                if (productObject.has("uid")) {
                    product.uid = productObject.getString("uid")
                }
                if (productObject.has("pid")) {
                    product.pid = productObject.getString("pid")
                }
                if (productObject.has("imageUrl")) {
                    product.imageUrl = productObject.getString("imageUrl")
                }
                this.dataModel.productList.add(product)
            }
        }

        if (this.response!!.has("paymentDescription")) {
            val paymentDescription = this.response!!.getJSONObject("paymentDescription")
            // Lines are collected in a fresh object that is assigned only after every line parses,
            // so a failure partway leaves the default empty description rather than a partial one.
            val model = BoostSummaryDataModel.PaymentDescription()

            if (paymentDescription.has("lines")) {
                val lines = paymentDescription.getJSONArray("lines")

                for (i in 0 until lines.length()) {
                    // Unlike the cast in productList, getJSONObject throws JSONException for a
                    // non-object element, so that failure is caught and logged.
                    val lineObject = lines.getJSONObject(i)
                    val line = BoostSummaryDataModel.PaymentDescription.Line()
                    if (lineObject.has("key")) {
                        line.key = lineObject.getString("key")
                    }
                    // The JSON key "val" maps to the model's value field.
                    if (lineObject.has("val")) {
                        line.value = lineObject.getString("val")
                    }
                    if (lineObject.has("isHighLighted")) {
                        line.isHighLighted = lineObject.getBoolean("isHighLighted")
                    }
                    if (lineObject.has("infoIcon")) {
                        line.infoIcon = lineObject.getBoolean("infoIcon")
                    }

                    model.lines.add(line)
                }
            }
            this.dataModel.paymentDescription = model
        }

        if (this.response!!.has("paymentButton")) {
            // Fields are written straight into the existing button, so if paymentUrl fails, the
            // title already set is kept.
            val paymentButtonObject = this.response!!.getJSONObject("paymentButton")
            if (paymentButtonObject.has("title")) {
                this.dataModel.paymentButton.title = paymentButtonObject.getString("title")
            }
            if (paymentButtonObject.has("paymentUrl")) {
                this.dataModel.paymentButton.paymentUrl = paymentButtonObject.getString("paymentUrl")
            }
        }
    }
}
