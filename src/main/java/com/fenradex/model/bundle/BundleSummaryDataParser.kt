/*
 * Turns a JSON bundle summary response into BundleSummaryDataModel. initialize stores the response
 * and runs four section parsers in turn, each writing into the shared dataModel. A JSONException
 * stops the remaining steps and is logged with the JSON, and the partly filled model is still
 * returned. dataModel is created once per parser, so calling initialize twice on one instance
 * appends products to the same list.
 */
package com.fenradex.model.bundle

import com.fenradex.library.logger.FenradexLogger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Deprecated("BundleSummaryDataParser is deprecated")
class BundleSummaryDataParser {
    var response = JSONObject()
    /**
     * Fields whose key is absent from the response keep their defaults.
     */
    var dataModel = BundleSummaryDataModel()

    @Deprecated("BundleSummaryDataParser is deprecated")
    fun initialize(response: JSONObject): BundleSummaryDataModel {
        // The order matters when a JSONException stops the run partway: a malformed products
        // entry, for example, leaves calculation and paymentButton at their defaults.
        try {
            this.response = response
            parseSinglePayment()
            parseProducts()
            parseCalculation()
            parsePaymentButton()
        } catch (e: JSONException) {
            // Execution then falls through to the return, so the caller gets whatever was parsed
            // before the failure.
            FenradexLogger.capture(e, mapOf("causedJson" to response), emptyMap())
        }

        return dataModel
    }

    private fun parseSinglePayment() {
        // Without this key, the default SinglePayment stays with isSinglePayment false, so
        // toCommonUiModel takes the bundle path.
        if (!response.has("singlePayment")) return
        val singlePayment = BundleSummaryDataModel.SinglePayment()
        if (response.has("singlePayment")) {
            singlePayment.isSinglePayment = response.getBoolean("singlePayment")
        }
        if (response.has("singleItemPaymentUrl")) {
            singlePayment.paymentUrl = response.getString("singleItemPaymentUrl")
        }
        if (response.has("singleItemPuid")) {
            singlePayment.puid = response.getString("singleItemPuid")
        }
        if (response.has("singleItemPid")) {
            singlePayment.pid = response.getString("singleItemPid")
        }
        dataModel.singlePayment = singlePayment
    }

    private fun parseProducts() {
        if (response.has("products")) {
            val list: JSONArray = response.getJSONArray("products")
            for (i in 0 until list.length()) {
                val product = BundleSummaryDataModel.Product()
                // If an entry is not an object, this cast throws ClassCastException rather than
                // JSONException, so the exception is not caught in initialize.
                val item: JSONObject = list.get(i) as JSONObject
                // Unlike the other sections, each product needs image, puid and pid; a missing one
                // throws JSONException and ends parsing.
                product.image = item.getString("image")
                product.puid = item.getString("puid")
                product.pid = item.getString("pid")
                dataModel.products.add(product)
            }
        }
    }

    /**
     * Copies each key present in the calculation object into a new Calculation and assigns it only
     * at the end, so a failure midway leaves dataModel with its default empty Calculation.
     */
    fun parseCalculation() {
        if (response.has("calculation")) {
            val responseCal = response.getJSONObject("calculation")
            val calculation = BundleSummaryDataModel.Calculation()

            if (responseCal.has("productCount")) {
                calculation.productCount = responseCal.getString("productCount")
            }

            if (responseCal.has("bundleDiscountPercentage")) {
                calculation.bundleDiscountPercentage =
                    responseCal.getString("bundleDiscountPercentage")
            }
            // The JSON keys spell Undiscounted with a lower-case d, while the model fields use
            // UnDiscounted.
            if (responseCal.has("productTotalUndiscounted")) {
                calculation.productTotalUnDiscounted =
                    responseCal.getString("productTotalUndiscounted")
            }
            if (responseCal.has("productTotal")) {
                calculation.productTotal = responseCal.getString("productTotal")
            }

            if (responseCal.has("discountAmount")) {
                calculation.discountAmount = responseCal.getString("discountAmount")
            }

            if (responseCal.has("serviceFee")) {
                calculation.serviceFee = responseCal.getString("serviceFee")
            }
            if (responseCal.has("basePrice")) {
                calculation.basePrice = responseCal.getString("basePrice")
            }
            if (responseCal.has("serviceFeeEachExtraTotal")) {
                calculation.serviceFeeEachExtraTotal =
                    responseCal.getString("serviceFeeEachExtraTotal")
            }
            if (responseCal.has("serviceFeeUndiscounted")) {
                calculation.serviceFeeUnDiscounted =
                    responseCal.getString("serviceFeeUndiscounted")
            }
            if (responseCal.has("cargoPrice")) {
                calculation.cargoPrice = responseCal.getString("cargoPrice")
            }
            if (responseCal.has("paymentTotal")) {
                calculation.paymentTotal = responseCal.getString("paymentTotal")
            }
            if (responseCal.has("undiscountedTotal")) {
                calculation.unDiscountedTotal = responseCal.getString("undiscountedTotal")
            }

            if (responseCal.has("overallDiscountPercentage")) {
                calculation.overallDiscountPercentage =
                    responseCal.getString("overallDiscountPercentage")
            }
            if (responseCal.has("savedTotal")) {
                calculation.savedTotal = responseCal.getString("savedTotal")
            }

            dataModel.calculation = calculation
        }
    }

    /**
     * Writes straight into the existing dataModel.paymentButton instead of building a new object,
     * so values set by an earlier call stay when a key is absent.
     */
    fun parsePaymentButton() {
        if (response.has("paymentButton")) {
            val responsePB = response.getJSONObject("paymentButton")
            if (responsePB.has("title")) {
                dataModel.paymentButton.title = responsePB.getString("title")
            }
            if (responsePB.has("url")) {
                dataModel.paymentButton.url = responsePB.getString("url")
            }
        }
    }
}
