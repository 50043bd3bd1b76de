/*
 * Turns a JSON object of preselected catalog filters into a
 * CatalogPagePreSelectedCatalogDataModel. Callers pass the object to initialize, which stores it
 * in response and runs parseResponse. That method copies the string keys, boolean flags, id arrays
 * and sort order into the shared dataModel, and initialize then returns that model. Because one
 * dataModel is kept across calls, a key missing from a later response leaves the earlier string,
 * array or order value in place, while the six flags are reassigned on every call.
 */
package com.fenradex.ertugrul.model.catalogPage

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CatalogPagePreSelectedCatalogDataParser {
    /**
     * Holds the object being parsed; initialize replaces it before each parse.
     */
    var response: JSONObject = JSONObject()
    var dataModel: CatalogPagePreSelectedCatalogDataModel =
        CatalogPagePreSelectedCatalogDataModel()

    /**
     * Each string field is set only when its key exists, so a missing key keeps whatever the model
     * already holds.
     */
    private fun parseResponse() {

        if (this.response.has("selectedRootCatId")) {
            this.dataModel.rootCat = this.response.getString("selectedRootCatId")
        }

        if (this.response.has("selectedCatGroupId")) {
            this.dataModel.catGroup = this.response.getString("selectedCatGroupId")
        }

        if (this.response.has("selectedCatId")) {
            this.dataModel.cat = this.response.getString("selectedCatId")
        }

        if (this.response.has("selectedMinPrice")) {
            this.dataModel.minPrice = this.response.getString("selectedMinPrice")
        }

        if (this.response.has("selectedMaxPrice")) {
            this.dataModel.maxPrice = this.response.getString("selectedMaxPrice")
        }

        if (this.response.has("storeProductExpiresIn")) {
            this.dataModel.storeProductExpiresIn = this.response.getString("storeProductExpiresIn")
        }

        if (this.response.has("storeProductAppliedDiscountRate")) {
            this.dataModel.storeProductAppliedDiscountRate = this.response.getString("storeProductAppliedDiscountRate")
        }

        //bool values

        this.dataModel.hideSoldItems = this.response.has("hideSoldItems") && this.response.getBoolean("hideSoldItems")
        // A flag is true only when its key exists and holds true, and a missing key yields false.
        // Unlike the strings above, the flags are therefore overwritten on every parse.
        this.dataModel.justNewProducts = this.response.has("justNewProducts") && this.response.getBoolean("justNewProducts")
        this.dataModel.justLuxuryProducts = this.response.has("justLuxuryProducts") && this.response.getBoolean("justLuxuryProducts")
        this.dataModel.justSwapProducts = this.response.has("justSwapProducts") && this.response.getBoolean("justSwapProducts")
        this.dataModel.justCelebrityProducts = this.response.has("justCelebrityProducts") && this.response.getBoolean("justCelebrityProducts")
        this.dataModel.justStoreProducts = this.response.has("justStoreProducts") && this.response.getBoolean("justStoreProducts")


        if (this.response.has("selectedSubCatIds")) {
            val subCatsJA: JSONArray = this.response.getJSONArray("selectedSubCatIds")

            // The array is sized to the JSON array and prefilled with empty strings, then each
            // slot is overwritten in order, so ["12", "15"] becomes a two-element array. If
            // reading an element throws, the slots not yet reached stay empty, because the array
            // is already assigned to the model. The brand, color and size arrays below follow the
            // same pattern.
            this.dataModel.subCats = Array(subCatsJA.length()) { "" }

            for (i in 0 until subCatsJA.length()) {
                this.dataModel.subCats!!.set(i, subCatsJA.getString(i))
            }
        }

        if (this.response.has("selectedBrandIds")) {
            val brandJA: JSONArray = this.response.getJSONArray("selectedBrandIds")

            this.dataModel.brands = Array(brandJA.length()) { "" }

            for (i in 0 until brandJA.length()) {
                this.dataModel.brands!!.set(i, brandJA.getString(i))
            }
        }

        if (this.response.has("selectedColorIds")) {
            val colorJA: JSONArray = this.response.getJSONArray("selectedColorIds")

            this.dataModel.colors = Array(colorJA.length()) { "" }

            for (i in 0 until colorJA.length()) {
                this.dataModel.colors!!.set(i, colorJA.getString(i))
            }
        }

        if (this.response.has("selectedSizeIds")) {
            val sizeJA: JSONArray = this.response.getJSONArray("selectedSizeIds")

            this.dataModel.sizes = Array(sizeJA.length()) { "" }

            for (i in 0 until sizeJA.length()) {
                this.dataModel.sizes!!.set(i, sizeJA.getString(i))
            }
        }

        if (this.response.has("orderBy")) {

            // Only the five listed names map to an OrderBy value, and any other string leaves
            // orderBy unchanged.
            when (this.response.getString("orderBy")) {

                "orderByNewest" -> {
                    this.dataModel.orderBy = CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByNewest
                }

                "orderByOldest" -> {
                    this.dataModel.orderBy = CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByOldest
                }

                "orderByPriceAsc" -> {
                    this.dataModel.orderBy = CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByPriceAsc
                }

                "orderByPriceDesc" -> {
                    this.dataModel.orderBy = CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByPriceDesc
                }

                "orderByPopularity" -> {
                    this.dataModel.orderBy = CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByPopularity
                }

                null -> { }

            }

        }

    }

    /**
     * Returns the same dataModel instance every time. A JSONException from a wrongly typed value
     * is printed and swallowed. The returned model then holds only what was set before the failing
     * key, and later keys are skipped.
     */
    fun initialize(response: JSONObject): CatalogPagePreSelectedCatalogDataModel {

        try {
            this.response = response
            parseResponse()

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this.dataModel
    }

}
