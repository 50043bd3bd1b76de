/*
 * Builds a BundleDataModel from a JSON response. initialize stores the response and calls
 * parseResponse, which reads the top-level keys and hands nested objects to parseBundleItem,
 * parseBundleItems and parseBundleSummary; parseBundleItem in turn calls parseBundleButton. Every
 * value is copied only when its key is present, so missing keys leave the model's defaults in
 * place. The response and the model are fields of the parser, and a JSONException raised partway
 * through ends the parse with whatever was filled so far.
 */
package com.fenradex.ertugrul.model.bundle

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BundleStartDataParser {
    /**
     * Created once per parser, and initialize returns this same instance, so calling initialize
     * again writes into the model it returned before.
     */
    var dataModel: BundleDataModel = BundleDataModel()
    var response: JSONObject = JSONObject()

    /**
     * The response must be stored before parseResponse runs, because parseResponse reads the field
     * rather than taking an argument. A JSONException, such as a present key holding the wrong
     * type, is printed and swallowed, and fields set before the failure remain.
     */
    fun initialize(response: JSONObject): BundleDataModel {
        try {
            this.response = response
            this.parseResponse()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this.dataModel
    }

    /**
     * The four keys are handled one after another, so a failure in "products" leaves bundleId and
     * selectedProduct set but skips bundleSummary.
     */
    fun parseResponse() {
        if (response.has("bundleId"))
            dataModel.bundleId = response.getString("bundleId")

        if (response.has("selectedProduct"))
            dataModel.selectedProduct = parseBundleItem(response.getJSONObject("selectedProduct")) //<- parseBundleItem() returns Product() object

        if (response.has("products"))
            dataModel.products = parseBundleItems(response.getJSONArray("products"))

        if (response.has("bundleSummary"))
            dataModel.bundleSummary = parseBundleSummary(response.getJSONObject("bundleSummary"))

    }

    /**
     * Returns a fresh Product for each call, so items parsed from the array never share state.
     */
    fun parseBundleItem(itemObject: JSONObject): BundleDataModel.Product {
        val item = BundleDataModel.Product()

        if (itemObject.has("puid"))
            item.puid = itemObject.getString("puid")

        if (itemObject.has("pid"))
            item.pid = itemObject.getString("pid")

        if (itemObject.has("price"))
            item.price = itemObject.getString("price")

        if (itemObject.has("likedCount"))
            item.likedCount = itemObject.getString("likedCount")

        if (itemObject.has("isAdded"))
            // isAdded becomes true only when the value reads as the exact text "true", so "TRUE"
            // or "1" gives false.
            item.isAdded = itemObject.getString("isAdded") == "true"

        if (itemObject.has("color"))
            item.color = itemObject.getString("color")

        if (itemObject.has("shippingOption"))
            item.shippingOption = itemObject.getString("shippingOption")

        if (itemObject.has("title"))
            item.title = itemObject.getString("title")



        if (itemObject.has("description"))
            item.description = itemObject.getString("description")

        if (itemObject.has("condition"))
            item.condition = itemObject.getString("condition")

        if (itemObject.has("brand"))
            item.brand = itemObject.getString("brand")

        if (itemObject.has("size"))
            item.size = itemObject.getString("size")

        if (itemObject.has("currentUserLiked"))
            item.currentUserLiked = itemObject.getString("currentUserLiked")

        if (itemObject.has("retailPrice"))
            item.retailPrice = itemObject.getString("retailPrice")

        if (itemObject.has("images")) {
            val imagesObject = itemObject.getJSONObject("images")

            // cover is read without a has check, so an images object lacking "cover" throws a
            // JSONException, and initialize catches it, ending the whole parse.
            item.images.cover = imagesObject.getString("cover")

            // Image URLs are appended in array order, so an array ["a","b"] adds "a" and then "b"
            // to the s1 list.
            if (imagesObject.has("s1")) {
                val array = imagesObject.getJSONArray("s1")

                for (i in 0 until array.length())
                    item.images.s1.add(array.getString(i))

            }

            if (imagesObject.has("s4")) {
                val array = imagesObject.getJSONArray("s4")

                for (i in 0 until array.length())
                    item.images.s4.add(array.getString(i))

            }

        }

        if (itemObject.has("bundleButton"))
            item.bundleButton = parseBundleButton(itemObject.getJSONObject("bundleButton")) //<- parseBundleButton() returns BundleButton() object

        return item
    }

    /**
     * Keeps the array's order, and an empty array gives an empty list. Each element must be a JSON
     * object for the cast to succeed.
     */
    fun parseBundleItems(productsArray: JSONArray): ArrayList<BundleDataModel.Product> {
        val bundleItems: ArrayList<BundleDataModel.Product> = ArrayList()

        for (i in 0 until productsArray.length()) {
            bundleItems.add(parseBundleItem(productsArray[i] as JSONObject)) // <- parseBundleItem() returns Product() object
        }

        return bundleItems
    }

    /**
     * action is set only when the text matches an enum constant's name exactly, so "ADD" gives ADD
     * while "add" or an unknown value leaves the default action. Because the names differ, at most
     * one of the two checks can match.
     */
    fun parseBundleButton(bundleButtonObject: JSONObject): BundleDataModel.BundleButton {
        val bundleButton = BundleDataModel.BundleButton()

        if (bundleButtonObject.has("action")) {
            val action = bundleButtonObject.getString("action")

            if (action == BundleDataModel.BundleButtonActions.ADD.name) {
                bundleButton.action = BundleDataModel.BundleButtonActions.ADD
            }

            if (action == BundleDataModel.BundleButtonActions.REMOVE.name) {
                bundleButton.action = BundleDataModel.BundleButtonActions.REMOVE
            }
        }

        return bundleButton
    }

    /**
     * show and discountApplied must be JSON booleans and numberOfItems an integer. The price and
     * discount fields are kept as text, exactly as received.
     */
    fun parseBundleSummary(bundleSummaryObject: JSONObject): BundleDataModel.BundleSummary {
        val bundleSummaryData = BundleDataModel.BundleSummary()

        if (bundleSummaryObject.has("show"))
            bundleSummaryData.show = bundleSummaryObject.getBoolean("show")

        if (bundleSummaryObject.has("discountApplied"))
            bundleSummaryData.discountApplied = bundleSummaryObject.getBoolean("discountApplied")

        if (bundleSummaryObject.has("appliedDiscountPercentage"))
            bundleSummaryData.appliedDiscountPercentage = bundleSummaryObject.getString("appliedDiscountPercentage")

        if (bundleSummaryObject.has("totalPrice"))
            bundleSummaryData.totalPrice = bundleSummaryObject.getString("totalPrice")

        if (bundleSummaryObject.has("undiscountedPrice"))
            bundleSummaryData.undiscountedPrice = bundleSummaryObject.getString("undiscountedPrice")

        if (bundleSummaryObject.has("discountTitle"))
            bundleSummaryData.discountTitle = bundleSummaryObject.getString("discountTitle")

        if (bundleSummaryObject.has("discountDesc"))
            bundleSummaryData.discountDesc = bundleSummaryObject.getString("discountDesc")

        if (bundleSummaryObject.has("numberOfItems"))
            bundleSummaryData.numberOfItems = bundleSummaryObject.getInt("numberOfItems")



        return bundleSummaryData
    }
}
