/*
 * Turns a JSON response into a BoostProductListDataModel. initialize stores the response and calls
 * parseResponse, which walks the "items" array; parseBoostItem builds one Item per element, and
 * parseBoostButton builds that item's optional nested button. Items are added to the parser's own
 * dataModel as they are parsed, so a JSONException partway through is logged and the items parsed
 * before it are still returned. Calling initialize twice on one parser appends to the same items
 * list.
 */
package com.fenradex.model.boost

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONException
import org.json.JSONObject

class BoostProductListDataParser {
    /**
     * Set by initialize before parseResponse runs; parseResponse dereferences it with !!, so
     * calling parseResponse first throws a NullPointerException.
     */
    var response: JSONObject? = null
    var dataModel: BoostProductListDataModel = BoostProductListDataModel()

    /**
     * Only JSONException is caught here; a ClassCastException from a non-object array element
     * propagates to the caller.
     */
    fun initialize(response: JSONObject): BoostProductListDataModel {
        try {
            this.response = response

            this.parseResponse()

        } catch (exception: JSONException) {
            FenradexLogger.capture(exception, mapOf("causedJson" to response), emptyMap())
        }
        return this.dataModel
    }

    @Throws(JSONException::class)
    fun parseBoostButton(boostButtonObject: JSONObject): BoostProductListDataModel.Item.BoostButton {
        val boostButton = BoostProductListDataModel.Item.BoostButton()

        if (boostButtonObject.has("title")) {
            boostButton.title = boostButtonObject.getString("title")
        }

        if (boostButtonObject.has("webviewUrl")) {
            boostButton.webviewUrl = boostButtonObject.getString("webviewUrl")
        }

        if (boostButtonObject.has("action")) {
            // The match is exact and case-sensitive, so any other value, such as "add", leaves
            // NONE. When the "action" key is absent, action is not assigned here at all.
            val action = boostButtonObject.getString("action")
            boostButton.action = BoostProductListDataModel.Item.BoostButtonActions.NONE
            if (action == "ADD") {
                boostButton.action = BoostProductListDataModel.Item.BoostButtonActions.ADD
            }
            if (action == "REMOVE") {
                boostButton.action = BoostProductListDataModel.Item.BoostButtonActions.REMOVE
            }
            if (action == "WEBVIEW") {
                boostButton.action = BoostProductListDataModel.Item.BoostButtonActions.WEBVIEW
            }
        }

        return boostButton
    }

    fun parseBoostItem(itemObject: JSONObject): BoostProductListDataModel.Item {
        val boostItem = BoostProductListDataModel.Item()

        // "type" is required: if it is missing, getString throws and the rest of the parse stops.
        // An unrecognised type leaves boostItem.type at the model's default.
        val type = itemObject.getString("type")

        if (type == "INFO") {
            boostItem.type = BoostProductListDataModel.ItemTypes.INFO
        }

        if (type == "PRODUCT") {
            boostItem.type = BoostProductListDataModel.ItemTypes.PRODUCT
        }

        if (type == "EMPTY_LIST") {
            boostItem.type = BoostProductListDataModel.ItemTypes.EMPTY_LIST
        }

        if (itemObject.has("title")) {
            boostItem.title = itemObject.getString("title")
        }

        if (itemObject.has("desc")) {
            boostItem.desc = itemObject.getString("desc")
        }

        if (itemObject.has("webviewUrl")) {
            boostItem.webviewUrl = itemObject.getString("webviewUrl")
        }

        if (itemObject.has("puid")) {
            boostItem.puid = itemObject.getString("puid")
        }

        if (itemObject.has("pid")) {
            boostItem.pid = itemObject.getString("pid")
        }

        if (itemObject.has("price")) {
            boostItem.price = itemObject.getString("price")
        }
        if (itemObject.has("imageUrl")) {
            boostItem.imageUrl = itemObject.getString("imageUrl")
        }
        if (itemObject.has("favoriteCount")) {
            boostItem.favoriteCount = itemObject.getString("favoriteCount")
        }
        if (itemObject.has("visits")) {
            boostItem.visits = itemObject.getString("visits")
        }

        if (itemObject.has("isAdded")) {
            // A value that cannot be read as a boolean throws JSONException and ends the parse.
            boostItem.isAdded = itemObject.getBoolean("isAdded")
        }

        if (itemObject.has("boostButton")) {
            val boostButtonObject = itemObject.getJSONObject("boostButton")

            boostItem.boostButton = this.parseBoostButton(boostButtonObject)
        }

        return boostItem
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        // Without "items", no items are added and the model keeps its defaults.
        if (this.response!!.has("items")) {
            val items = this.response!!.getJSONArray("items")
            for (i in 0 until items.length()) {
                // A non-object element throws ClassCastException here, not JSONException.
                val itemObject = items.get(i) as JSONObject

                val item = this.parseBoostItem(itemObject)

                // Items keep the order of the JSON array.
                this.dataModel.items.add(item)
            }
        }
    }
}
