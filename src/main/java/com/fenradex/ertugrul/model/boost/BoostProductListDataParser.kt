/*
 * Turns a JSON response into a BoostProductListDataModel. initialize stores the response and calls
 * parseResponse, which walks the items array and hands each object to parseBoostItem, which in
 * turn uses parseBoostButton for the nested button. Every parsed item is appended to the single
 * dataModel field, so repeated calls on the same parser add to the same list. Type and action
 * strings are matched exactly, case included, against the enum names.
 */
package com.fenradex.ertugrul.model.boost

import org.json.JSONException
import org.json.JSONObject

class BoostProductListDataParser {
    var response: JSONObject? = null
    var dataModel: BoostProductListDataModel = BoostProductListDataModel()
    /**
     * Any JSONException is caught and printed here, so the caller always gets dataModel back,
     * holding whatever items were added before the failure.
     */
    fun initialize(response: JSONObject): BoostProductListDataModel {
        try {
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return dataModel
    }

    /**
     * Only keys that are present are copied. A missing action stays null, while a present but
     * unknown one becomes NONE; for example "add" in lower case matches no enum name and yields
     * NONE.
     */
    @Throws(JSONException::class)
    fun parseBoostButton(boostButtonObject: JSONObject): BoostProductListDataModel.Item.BoostButton {
        val button = BoostProductListDataModel.Item.BoostButton()
        if (boostButtonObject.has("title")) {
            button.title = boostButtonObject.getString("title")
        }
        if (boostButtonObject.has("webviewUrl")) {
            button.webviewUrl = boostButtonObject.getString("webviewUrl")
        }
        if (boostButtonObject.has("action")) {
            val actionString = boostButtonObject.getString("action")
            button.action = BoostProductListDataModel.Item.BoostButtonActions.NONE
            if (actionString == BoostProductListDataModel.Item.BoostButtonActions.ADD.name) {
                button.action = BoostProductListDataModel.Item.BoostButtonActions.ADD
            }
            if (actionString == BoostProductListDataModel.Item.BoostButtonActions.REMOVE.name) {
                button.action = BoostProductListDataModel.Item.BoostButtonActions.REMOVE
            }
            if (actionString == BoostProductListDataModel.Item.BoostButtonActions.WEBVIEW.name) {
                button.action = BoostProductListDataModel.Item.BoostButtonActions.WEBVIEW
            }
        }
        return button
    }

    /**
     * getString on a missing type key throws JSONException, which travels up through parseResponse
     * to initialize. A type string that matches no enum name leaves type null.
     */
    fun parseBoostItem(itemObject: JSONObject): BoostProductListDataModel.Item {
        val item = BoostProductListDataModel.Item()
        val typeString = itemObject.getString("type")
        if (typeString == BoostProductListDataModel.ItemTypes.INFO.name) {
            item.type = BoostProductListDataModel.ItemTypes.INFO
        }
        if (typeString == BoostProductListDataModel.ItemTypes.PRODUCT.name) {
            item.type = BoostProductListDataModel.ItemTypes.PRODUCT
        }
        if (typeString == BoostProductListDataModel.ItemTypes.EMPTY_LIST.name) {
            item.type = BoostProductListDataModel.ItemTypes.EMPTY_LIST
        }
        if (itemObject.has("title")) {
            item.title = itemObject.getString("title")
        }
        if (itemObject.has("desc")) {
            item.desc = itemObject.getString("desc")
        }
        if (itemObject.has("webviewUrl")) {
            item.webviewUrl = itemObject.getString("webviewUrl")
        }
        if (itemObject.has("puid")) {
            item.puid = itemObject.getString("puid")
        }
        if (itemObject.has("pid")) {
            item.pid = itemObject.getString("pid")
        }
        if (itemObject.has("price")) {
            item.price = itemObject.getString("price")
        }
        if (itemObject.has("imageUrl")) {
            item.imageUrl = itemObject.getString("imageUrl")
        }
        if (itemObject.has("favoriteCount")) {
            item.favoriteCount = itemObject.getString("favoriteCount")
        }
        if (itemObject.has("visits")) {
            item.visits = itemObject.getString("visits")
        }
        // Replaces the default of false only when the key is present.
        if (itemObject.has("isAdded")) {
            item.isAdded = itemObject.getBoolean("isAdded")
        }
        if (itemObject.has("boostButton")) {
            val boostButtonObject = itemObject.getJSONObject("boostButton")
            item.boostButton = parseBoostButton(boostButtonObject)
        }
        return item
    }

    /**
     * Requires response to be set first, as initialize does; a response without an items key
     * leaves the model unchanged.
     */
    @Throws(JSONException::class)
    fun parseResponse() {
        if (response!!.has("items")) {
            val itemArray = response!!.getJSONArray("items")
            val itemLen = itemArray.length()
            for (i in 0 until itemLen) {
                val itemObject = itemArray[i] as JSONObject
                val item = parseBoostItem(itemObject)
                dataModel.items.add(item)
            }
        }
    }
}
