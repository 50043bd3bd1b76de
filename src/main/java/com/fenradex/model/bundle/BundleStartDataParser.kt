package com.fenradex.model.bundle

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BundleStartDataParser {
    var dataModel: BundleDataModel = BundleDataModel()
    var response: JSONObject = JSONObject()

    /**
     * Stores the response and parses it into dataModel. On a JSONException the error is logged
     * with the offending JSON, and the model is returned anyway, holding whatever fields were set
     * before the failure. Repeated calls reuse the same dataModel, so keys missing from a later
     * response keep their earlier values.
     */
    fun initialize(response: JSONObject): BundleDataModel {
        try {
            // parseResponse takes no argument and reads this field, so it must be assigned first.
            this.response = response
            parseResponse()
        }catch (e: JSONException){
            // The logger is given the whole response under "causedJson", so the failing payload
            // can be inspected.
            FenradexLogger.capture(e, mapOf("causedJson" to response), emptyMap())
        }

        return dataModel
    }

    @Throws(JSONException::class)
    fun parseBundleButton(bundleButtonObject: JSONObject): BundleDataModel.BundleButton {
        val bundleButton = BundleDataModel.BundleButton()
        if (bundleButtonObject.has("action")) {
            // An action string other than "ADD" or "REMOVE" matches no branch. In that case, as
            // when the key is absent, the button keeps the default action from BundleButton.
            when (bundleButtonObject.getString("action")) {
                "ADD" -> {
                    bundleButton.action = BundleDataModel.BundleButtonActions.ADD
                }
                "REMOVE" -> {
                    bundleButton.action = BundleDataModel.BundleButtonActions.REMOVE
                }
            }
        }
        return bundleButton
    }

    @Throws(JSONException::class)
    fun parseBundleItem(itemObject: JSONObject): BundleDataModel.Product {
        val bundleItem = BundleDataModel.Product()

        // Every key is optional: an absent key leaves the Product default. A present key is read
        // as a string even when it holds something like a count or a price.
        if (itemObject.has("puid")) {
            bundleItem.puid = itemObject.getString("puid")
        }

        if (itemObject.has("pid")) {
            bundleItem.pid = itemObject.getString("pid")
        }

        if (itemObject.has("price")) {
            bundleItem.price = itemObject.getString("price")
        }

        if (itemObject.has("likedCount")) {
            bundleItem.likedCount = itemObject.getString("likedCount")
        }

        if (itemObject.has("isAdded")) {
            // Only the exact string "true" sets this. For example, "TRUE" or "1" yields false.
            bundleItem.isAdded = itemObject.getString("isAdded") == "true"
        }

        if (itemObject.has("color")) {
            bundleItem.color = itemObject.getString("color")
        }

        if (itemObject.has("shippingOption")) {
            bundleItem.shippingOption = itemObject.getString("shippingOption")
        }

        if (itemObject.has("title")) {
            bundleItem.title = itemObject.getString("title")
        }

        if (itemObject.has("description")) {
            bundleItem.description = itemObject.getString("description")
        }

        if (itemObject.has("condition")) {
            bundleItem.condition = itemObject.getString("condition")
        }

        if (itemObject.has("brand")) {
            bundleItem.brand = itemObject.getString("brand")
        }

        if (itemObject.has("size")) {
            bundleItem.size = itemObject.getString("size")
        }

        if (itemObject.has("currentUserLiked")) {
            bundleItem.currentUserLiked = itemObject.getString("currentUserLiked")
        }

        if (itemObject.has("retailPrice")) {
            bundleItem.retailPrice = itemObject.getString("retailPrice")
        }

        if (itemObject.has("images")) {
            val imagesObject = itemObject.getJSONObject("images")
            // Once "images" is present, "cover" is required. If it is missing, getString throws,
            // and the whole parse stops at initialize's catch.
            bundleItem.images.cover = imagesObject.getString("cover")
            if (imagesObject.has("s1")) {
                val imagesS1Array = imagesObject.getJSONArray("s1")
                // URLs are appended in array order, so s1 keeps the server's ordering. The s4 loop
                // below works the same way.
                for (i in 0 until imagesS1Array.length()) {
                    val value = imagesS1Array.getString(i)
                    bundleItem.images.s1.add(value)
                }
            }

            if (imagesObject.has("s4")) {
                val imagesS4Array = imagesObject.getJSONArray("s4")
                for (i in 0 until imagesS4Array.length()) {
                    val value = imagesS4Array.getString(i)
                    bundleItem.images.s4.add(value)
                }
            }
        }

        if (itemObject.has("bundleButton")) {
            val bundleButtonObject = itemObject.getJSONObject("bundleButton")
            // A nested button object is parsed by parseBundleButton, so its action follows the
            // same ADD/REMOVE rule.
            bundleItem.bundleButton = parseBundleButton(bundleButtonObject)
        }

        return bundleItem
    }

    @Throws(JSONException::class)
    fun parseBundleItems(productsArray: JSONArray): ArrayList<BundleDataModel.Product> {
        val productList = ArrayList<BundleDataModel.Product>()
        for (i in 0 until productsArray.length()) {
            // Each element must be a JSON object. Any other value fails the cast with a
            // ClassCastException, which is not the JSONException caught in initialize.
            val product = productsArray.get(i) as JSONObject
            val parsedProduct = parseBundleItem(product)
            productList.add(parsedProduct)
        }
        // An empty array gives an empty list. The result is in the same order as the array.
        return productList
    }

    @Throws(JSONException::class)
    fun parseBundleSummary(bundleSummaryObject: JSONObject): BundleDataModel.BundleSummary {
        val bundleSummaryModel = BundleDataModel.BundleSummary()

        if (bundleSummaryObject.has("show")) {
            // Read with getBoolean, so only a JSON boolean or the strings "true" or "false" are
            // accepted. Any other value throws.
            bundleSummaryModel.show = bundleSummaryObject.getBoolean("show")
        }

        if (bundleSummaryObject.has("discountApplied")) {
            bundleSummaryModel.discountApplied = bundleSummaryObject.getBoolean("discountApplied")
        }

        if (bundleSummaryObject.has("appliedDiscountPercentage")) {
            bundleSummaryModel.appliedDiscountPercentage =
                bundleSummaryObject.getString("appliedDiscountPercentage")
        }

        if (bundleSummaryObject.has("totalPrice")) {
            bundleSummaryModel.totalPrice = bundleSummaryObject.getString("totalPrice")
        }

        if (bundleSummaryObject.has("undiscountedPrice")) {
            bundleSummaryModel.undiscountedPrice =
                bundleSummaryObject.getString("undiscountedPrice")
        }

        if (bundleSummaryObject.has("discountTitle")) {
            bundleSummaryModel.discountTitle = bundleSummaryObject.getString("discountTitle")
        }

        if (bundleSummaryObject.has("discountDesc")) {
            bundleSummaryModel.discountDesc = bundleSummaryObject.getString("discountDesc")
        }

        if (bundleSummaryObject.has("numberOfItems")) {
            // Read with getInt, so a non-numeric value throws and stops the parse.
            bundleSummaryModel.numberOfItems = bundleSummaryObject.getInt("numberOfItems")
        }

        return bundleSummaryModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        // The four keys are handled one after another, each only if present. If a later key
        // throws, the earlier ones remain set on dataModel.
        if (response.has("bundleId")) {
            dataModel.bundleId = response.getString("bundleId")
        }

        if (response.has("selectedProduct")) {
            // The selected product is parsed with the same rules as each entry in "products".
            dataModel.selectedProduct = parseBundleItem(response.getJSONObject("selectedProduct"))
        }

        if (response.has("products")) {
            // The list replaces any earlier products instead of being merged with them.
            dataModel.products = parseBundleItems(response.getJSONArray("products"))
        }

        if (response.has("bundleSummary")) {
            val bundleSummaryObject = response.getJSONObject("bundleSummary")
            // The summary is kept as a separate object from the products, and its totals are taken
            // as sent, not computed from the items.
            dataModel.bundleSummary = parseBundleSummary(bundleSummaryObject)
        }
    }
}
