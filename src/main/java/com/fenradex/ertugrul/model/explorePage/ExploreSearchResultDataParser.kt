/*
 * Turns a JSON array of product objects into an ExploreSearchResultDataModel. initialize stores
 * the array, then parseItems walks it in index order, builds one ProductItem per element and
 * appends it to dataModel.items. A missing key leaves its property null, and the two string flags
 * become true only when their value reads "1". Both fields are kept between calls, so a second
 * initialize on the same parser appends to the first batch of items.
 */
package com.fenradex.ertugrul.model.explorePage

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.fenradex.model.explorePage.ExploreSearchResultDataModel

class ExploreSearchResultDataParser {

    var items = JSONArray()
    /**
     * Every initialize call returns this same instance, so its item list keeps growing across
     * calls.
     */
    var dataModel = ExploreSearchResultDataModel()

    @Throws(JSONException::class)
    private fun parseItems() {
        var jsonObject: JSONObject
        // For an empty array the loop does nothing, and the model comes back with no items.
        for (index in 0 until items.length()) {
            // Throws JSONException if an element is not an object, which ends the whole parse at
            // that index.
            jsonObject = items.getJSONObject(index)

            val productItem = ExploreSearchResultDataModel.ProductItem()

            productItem.puid = if (jsonObject.has("puid")) jsonObject.getString("puid") else null
            productItem.pid = if (jsonObject.has("pid")) jsonObject.getString("pid") else null
            productItem.price = if (jsonObject.has("price")) jsonObject.getString("price") else null
            productItem.retailPrice = if (jsonObject.has("retailPrice")) jsonObject.getString("retailPrice") else null
            productItem.likedCount = if (jsonObject.has("likedCount")) jsonObject.getString("likedCount") else null
            // The string value is compared with "1", so "1" gives true, while "0", "true" or any
            // other text give false.
            productItem.currentUserLiked = if (jsonObject.has("currentUserLiked")) jsonObject.getString("currentUserLiked") == "1" else null
            productItem.pun = if (jsonObject.has("pun")) jsonObject.getString("pun") else null
            productItem.size = if (jsonObject.has("size")) jsonObject.getString("size") else null
            productItem.brand = if (jsonObject.has("brand")) jsonObject.getString("brand") else null
            productItem.commentCount = if (jsonObject.has("commentCount")) jsonObject.getString("commentCount") else null
            productItem.productSold = if (jsonObject.has("productSold")) jsonObject.getString("productSold") == "1" else null
            productItem.discount = if (jsonObject.has("discount")) jsonObject.getString("discount") else null
            productItem.avatar = if (jsonObject.has("avatar")) jsonObject.getString("avatar") else null
            productItem.bgColor = if (jsonObject.has("bgColor")) jsonObject.getString("bgColor") else null
            productItem.title = if (jsonObject.has("title")) jsonObject.getString("title") else null
            productItem.describeItem = if (jsonObject.has("describeItem")) jsonObject.getString("describeItem") else null
            productItem.conditionStatus = if (jsonObject.has("conditionStatus")) jsonObject.getString("conditionStatus") else null
            productItem.color = if (jsonObject.has("color")) jsonObject.getString("color") else null
            productItem.shippingOption = if (jsonObject.has("shippingOption")) jsonObject.getString("shippingOption") else null
            // Unlike the other two flags, this uses getBoolean, so it needs a boolean value; a
            // value such as "1" throws JSONException.
            productItem.isSwapable = if (jsonObject.has("isSwapable")) jsonObject.getBoolean("isSwapable") else null
            // pImg is set only when image_set exists and has a cover key; otherwise it stays null.
            if (jsonObject.has("image_set") && jsonObject.getJSONObject("image_set").has("cover")) {
                productItem.pImg = jsonObject.getJSONObject("image_set").getString("cover")
            }

            // The item is added only after all its fields are read, so an element that throws
            // partway through is left out.
            dataModel.items.add(productItem)
        }
    }

    /**
     * Example: given three objects where the third has a non-boolean isSwapable, the returned
     * model holds the first two items.
     */
    fun initialize(items: JSONArray): ExploreSearchResultDataModel {

        try {
            this.items = items
            parseItems()
        } catch (exception: JSONException) {
            // The model is returned either way, holding whatever items were parsed before the
            // failure.
            exception.printStackTrace()
        }

        return dataModel
    }

}
