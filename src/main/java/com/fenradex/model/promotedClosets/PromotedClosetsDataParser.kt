/*
 * Turns a promoted-closet JSON response into a PromotedClosetsDataModel. initialize resets the
 * shared response and data fields, unwraps the payload, then calls parseResponse. That method
 * reads the top-level keys and hands each profile and item object to parseProfileData and
 * parseClosetItem. Every key is optional: a missing key leaves its field at the default. A key
 * holding the wrong JSON type throws JSONException, which initialize logs instead of passing on.
 */
package com.fenradex.model.promotedClosets

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONException
import org.json.JSONObject

class PromotedClosetsDataParser {
    var response: JSONObject = JSONObject()
    var data: PromotedClosetsDataModel = PromotedClosetsDataModel()

    fun initialize(responseObject: JSONObject): PromotedClosetsDataModel {
        // Both fields are reset so that a reused parser does not append new items onto the list
        // from a previous call.
        response = JSONObject()
        data = PromotedClosetsDataModel()
        try {
            // The payload may be wrapped in a "promotedCloset" object or be the closet itself
            response = if (responseObject.has("promotedCloset"))
                responseObject.getJSONObject("promotedCloset") else
                responseObject
            parseResponse()
        } catch (error: JSONException) {
            FenradexLogger.capture(error, mapOf("causedJson" to response), emptyMap())
        }
        return data
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        if (response.has("title"))
            data.title = response.getString("title")
        if (response.has("promotionId"))
            data.promotionId = response.getString("promotionId")
        if (response.has("profile"))
            data.profile = parseProfileData(response.getJSONObject("profile"))
        if (response.has("items")) {
            val itemsArray = response.getJSONArray("items")
            // Items are appended in array order. An element that is not an object throws and stops
            // the loop, and the items already added are kept.
            for (i in 0 until itemsArray.length()) {
                val parsedItem = parseClosetItem(itemsArray.getJSONObject(i))
                data.items.add(parsedItem)
            }
        }
    }

    @Throws(JSONException::class)
    fun parseClosetItem(closetItemData: JSONObject): PromotedClosetsDataModel.PromotedClosetItem {
        val parsedItem = PromotedClosetsDataModel.PromotedClosetItem()
        // Maps the type string to the enum by exact match. "PRODUCT_BOX" gives PRODUCT_BOX, while
        // "product_box", an unknown name or a missing key gives null.
        parsedItem.type =
            if (closetItemData.has("type"))
                if (closetItemData.getString("type") == "PRODUCT_BOX") PromotedClosetsDataModel.Types.PRODUCT_BOX else
                    if (closetItemData.getString("type") == "SHOW_OTHERS_BOX") PromotedClosetsDataModel.Types.SHOW_OTHERS_BOX else null else null
        if (closetItemData.has("pid"))
            parsedItem.pid = closetItemData.getString("pid")
        if (closetItemData.has("price"))
            parsedItem.price = closetItemData.getString("price")
        if (closetItemData.has("likeCount"))
            parsedItem.likeCount = closetItemData.getString("likeCount")
        if (closetItemData.has("size"))
            parsedItem.size = closetItemData.getString("size")
        if (closetItemData.has("brand"))
            parsedItem.brand = closetItemData.getString("brand")
        if (closetItemData.has("image"))
            parsedItem.image = closetItemData.getString("image")
        if (closetItemData.has("title"))
            parsedItem.title = closetItemData.getString("title")
        if (closetItemData.has("isLiked"))
            // isLiked is the only item field read as a boolean. The rest are read with getString
            // and stored as strings, including price and likeCount.
            parsedItem.isLiked = closetItemData.getBoolean("isLiked")
        return parsedItem
    }

    @Throws(JSONException::class)
    fun parseProfileData(profileDataObject: JSONObject): PromotedClosetsDataModel.ProfileData {
        val parsedProfileData = PromotedClosetsDataModel.ProfileData()
        if (profileDataObject.has("uid"))
            parsedProfileData.uid = profileDataObject.getString("uid")
        if (profileDataObject.has("userName"))
            parsedProfileData.userName = profileDataObject.getString("userName")
        if (profileDataObject.has("avatar"))
            parsedProfileData.avatar = profileDataObject.getString("avatar")
        if (profileDataObject.has("sharedItemsCount"))
            parsedProfileData.sharedItemsCount = profileDataObject.getString("sharedItemsCount")
        if (profileDataObject.has("reviewCount"))
            parsedProfileData.reviewCount = profileDataObject.getString("reviewCount")
        if (profileDataObject.has("rate"))
            parsedProfileData.rate = profileDataObject.getString("rate")
        if (profileDataObject.has("isCurrentUserFollowing"))
            parsedProfileData.isCurrentUserFollowing = profileDataObject.getString("isCurrentUserFollowing")
        return parsedProfileData
    }
}
