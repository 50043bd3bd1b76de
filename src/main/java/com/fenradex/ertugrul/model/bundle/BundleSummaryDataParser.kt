/*
 * Fills a BundleSummaryDataModel from a JSON response. initialize runs four steps in a fixed
 * order: single payment, products, calculation and payment button. Each step reads the shared
 * response field and writes into the shared dataModel. A JSONException stops the remaining steps
 * but keeps the earlier results, and the partly filled model is returned. Products are appended to
 * the model's existing list, so reusing one parser for a second response adds to the first
 * response's products.
 */
package com.fenradex.ertugrul.model.bundle

import org.json.JSONException
import org.json.JSONObject

class BundleSummaryDataParser {
    /**
     * Created once per parser and returned by each initialize call, so its products list grows
     * across calls.
     */
    var dataModel: BundleSummaryDataModel = BundleSummaryDataModel()
    var response: JSONObject = JSONObject()

    fun initialize(response: JSONObject): BundleSummaryDataModel {
        try {
            this.response = response
            // The order matters because an exception skips every later step. For example, a
            // product missing "image" leaves the calculation and payment button at their defaults.
            parseSinglePayment()
            parseProducts()
            parseCalculation()
            parsePaymentButton()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return dataModel
    }


    /**
     * image, puid and pid are read without has checks, so each product must contain all three
     * keys. If one is missing, the loop stops, and products added before it stay in the list.
     */
    private fun parseProducts() {
        if (response.has("products")) {
            val array = response.getJSONArray("products")
            for (i in 0 until array.length()) {
                val product = BundleSummaryDataModel.Product()
                val productObject = array[i] as JSONObject

                product.image = productObject.getString("image")
                product.puid = productObject.getString("puid")
                product.pid = productObject.getString("pid")

                dataModel.products.add(product)
            }
        }
    }

    /**
     * With no "singlePayment" key the step returns at once and keeps the default SinglePayment,
     * whose isSinglePayment is false. The single-item keys are read from the top level of the
     * response only when that flag key exists.
     */
    private fun parseSinglePayment() {
        if (!response.has("singlePayment")) return

        val singlePayment = BundleSummaryDataModel.SinglePayment()

        if (response.has("singlePayment"))
            singlePayment.isSinglePayment = response.getBoolean("singlePayment")

        if (response.has("singleItemPaymentUrl"))
            singlePayment.paymentUrl = response.getString("singleItemPaymentUrl")

        if (response.has("singleItemPuid"))
            singlePayment.puid = response.getString("singleItemPuid")

        if (response.has("singleItemPid"))
            singlePayment.pid = response.getString("singleItemPid")

        // The model's object is replaced only after every read succeeds, so a failed read leaves
        // the previous SinglePayment untouched.
        dataModel.singlePayment = singlePayment
    }

    /**
     * Several JSON keys use a lowercase "d", such as "productTotalUndiscounted",
     * "serviceFeeUndiscounted" and "undiscountedTotal", but they map to fields spelled
     * UnDiscounted. The new Calculation replaces the model's object only after all keys are read,
     * and without a "calculation" key the default stays.
     */
    fun parseCalculation() {
        if (response.has("calculation")) {
            val calculationObject = response.getJSONObject("calculation")
            val calculation = BundleSummaryDataModel.Calculation()

            if (calculationObject.has("productCount"))
                calculation.productCount = calculationObject.getString("productCount")

            if (calculationObject.has("bundleDiscountPercentage"))
                calculation.bundleDiscountPercentage = calculationObject.getString("bundleDiscountPercentage")

            if (calculationObject.has("productTotalUndiscounted"))
                calculation.productTotalUnDiscounted = calculationObject.getString("productTotalUndiscounted")

            if (calculationObject.has("productTotal"))
                calculation.productTotal = calculationObject.getString("productTotal")

            if (calculationObject.has("discountAmount"))
                calculation.discountAmount = calculationObject.getString("discountAmount")

            if (calculationObject.has("serviceFee"))
                calculation.serviceFee = calculationObject.getString("serviceFee")

            if (calculationObject.has("basePrice"))
                calculation.basePrice = calculationObject.getString("basePrice")

            if (calculationObject.has("serviceFeeEachExtraTotal"))
                calculation.serviceFeeEachExtraTotal = calculationObject.getString("serviceFeeEachExtraTotal")

            if (calculationObject.has("serviceFeeUndiscounted"))
                calculation.serviceFeeUnDiscounted = calculationObject.getString("serviceFeeUndiscounted")

            if (calculationObject.has("cargoPrice"))
                calculation.cargoPrice = calculationObject.getString("cargoPrice")

            if (calculationObject.has("paymentTotal"))
                calculation.paymentTotal = calculationObject.getString("paymentTotal")

            if (calculationObject.has("undiscountedTotal"))
                calculation.unDiscountedTotal = calculationObject.getString("undiscountedTotal")

            if (calculationObject.has("overallDiscountPercentage"))
                calculation.overallDiscountPercentage = calculationObject.getString("overallDiscountPercentage")

            if (calculationObject.has("savedTotal"))
                calculation.savedTotal = calculationObject.getString("savedTotal")

            dataModel.calculation = calculation
        }
    }

    /**
     * Unlike the calculation step, this step writes into the existing paymentButton. A title read
     * before a failing url therefore stays, and any missing key keeps its earlier value.
     */
    fun parsePaymentButton() {
        if (response.has("paymentButton")) {
            val paymentButtonObject = response.getJSONObject("paymentButton")

            if (paymentButtonObject.has("title"))
                dataModel.paymentButton.title = paymentButtonObject.getString("title")

            if (paymentButtonObject.has("url"))
                dataModel.paymentButton.url = paymentButtonObject.getString("url")
        }
    }
}
