/*
 * Builds a PromotedClosetsDataModel from a JSON object, reading each field only when its key is
 * present. initialize resets the shared response and data fields, points response at the
 * "promotedCloset" object when there is one, and then calls parseResponse. parseResponse reads the
 * top-level fields and hands each item to parseClosetItem and the profile to parseProfileData. A
 * JSONException from any step stops parsing, and initialize returns whatever data had been filled
 * by then.
 */
package com.fenradex.ertugrul.model.promotedClosets

import org.json.JSONException
import org.json.JSONObject

class PromotedClosetsDataParser {
    var response: JSONObject = JSONObject()
    var data = PromotedClosetsDataModel()

    fun initialize(responseObject: JSONObject) : PromotedClosetsDataModel{
        // Fresh objects on every call keep a second initialize from appending to the items of an
        // earlier result.
        response = JSONObject()
        data = PromotedClosetsDataModel()
        try{
            if(responseObject.has("promotedCloset")){
                response = responseObject.getJSONObject("promotedCloset")
            }else{
                response = responseObject
            }
            parseResponse()

        }
        catch (e: JSONException){
            // Fields and items parsed before the failing value stay in data; for example, two good
            // items before a malformed third one are kept.
            e.printStackTrace()
        }
        return data
    }

    /**
     * Reads the response field and appends to data.items, so it must run after response is set.
     * Running it twice on the same data duplicates the items.
     */
    @Throws(JSONException::class)
    fun parseResponse() {
        if(response.has("title")){
            data.title = response.getString("title")
        }
        if(response.has("promotionId")){
            data.promotionId = response.getString("promotionId")
        }
        if(response.has("profile")) {
            data.profile = parseProfileData(response.getJSONObject("profile"))
        }
        if(response.has("items")){
            val itemsArray = response.getJSONArray("items")
            for(i in 0 until itemsArray.length()){
                val obj = itemsArray.getJSONObject(i)
                val item = parseClosetItem(obj)
                data.items.add(item)
            }
        }
    }

    @Throws(JSONException::class)
    fun parseClosetItem(closetItemData: JSONObject): PromotedClosetsDataModel.PromotedClosetItem {
        val item = PromotedClosetsDataModel.PromotedClosetItem()
        // Matching is exact and case-sensitive, so "product_box" or a missing key leaves type
        // null, which the adapter draws as an others box.
        item.type = if(closetItemData.has("type")){
            if(closetItemData.getString("type") == "PRODUCT_BOX"){
                PromotedClosetsDataModel.Types.PRODUCT_BOX
            }else if(closetItemData.getString("type") == "SHOW_OTHERS_BOX"){
                PromotedClosetsDataModel.Types.SHOW_OTHERS_BOX
            }else{
                null
            }
        }else{
            null
        }
        if(closetItemData.has("pid")) item.pid = closetItemData.getString("pid")
        if(closetItemData.has("price")) item.price = closetItemData.getString("price")
        if(closetItemData.has("likeCount")) item.likeCount = closetItemData.getString("likeCount")
        if(closetItemData.has("size")) item.size = closetItemData.getString("size")
        if(closetItemData.has("brand")) item.brand = closetItemData.getString("brand")
        if(closetItemData.has("image")) item.image = closetItemData.getString("image")
        if(closetItemData.has("title")) item.title = closetItemData.getString("title")
        // A value that getBoolean cannot read as a boolean throws, and that exception ends the
        // whole parse in initialize.
        if(closetItemData.has("isLiked")) item.isLiked = closetItemData.getBoolean("isLiked")
        return item
    }

    @Throws(JSONException::class)
    fun parseProfileData(profileDataObject : JSONObject): PromotedClosetsDataModel.ProfileData{
        val profile = PromotedClosetsDataModel.ProfileData()
        if(profileDataObject.has("uid")) profile.uid = profileDataObject.getString("uid")
        if(profileDataObject.has("userName")) profile.userName = profileDataObject.getString("userName")
        if(profileDataObject.has("avatar")) profile.avatar = profileDataObject.getString("avatar")
        if(profileDataObject.has("sharedItemsCount")) profile.sharedItemsCount = profileDataObject.getString("sharedItemsCount")
        if(profileDataObject.has("reviewCount")) profile.reviewCount = profileDataObject.getString("reviewCount")
        if(profileDataObject.has("rate")) profile.rate = profileDataObject.getString("rate")
        // The follow flag is kept as a string, unlike isLiked on items.
        if(profileDataObject.has("isCurrentUserFollowing")) profile.isCurrentUserFollowing = profileDataObject.getString("isCurrentUserFollowing")
        return profile
    }

}
