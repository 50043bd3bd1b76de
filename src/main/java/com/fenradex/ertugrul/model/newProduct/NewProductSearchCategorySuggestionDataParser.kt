/*
 * Parses a category suggestion JSON response into sections, each with an optional title and a list
 * of category items. initialize sets the response and calls parseResponse, which maps every
 * suggestions entry through parseSuggestionSectionItem. That method hands the items array to
 * parseSuggestionItems, which uses parseCategoryData for the rootCat, catGroup and cat objects.
 * Missing keys leave fields null or lists empty, while a JSONException anywhere ends the whole
 * parse and initialize returns the sections completed so far.
 */
package com.fenradex.ertugrul.model.newProduct

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewProductSearchCategorySuggestionDataParser  {
    var dataModel = NewProductSearchCategorySuggestionModel()
    /**
     * parseResponse must run only after initialize assigns this lateinit property, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var response: JSONObject

    fun initialize(response: JSONObject): NewProductSearchCategorySuggestionModel {
        try {
            this.response = response
            parseResponse()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        return dataModel
    }

    @Throws(JSONException::class)
    fun parseResponse() {
        // Without a suggestions key the model stays empty rather than failing.
        if (response.has("suggestions")) {
            val suggestionsJSONArray: JSONArray = response.getJSONArray("suggestions")
            var i = 0
            val s = suggestionsJSONArray.length()
            while (i < s) {
                val jsonObject: JSONObject = suggestionsJSONArray.getJSONObject(i)
                dataModel.suggestions.add(parseSuggestionSectionItem(jsonObject))
                i++
            }
        }
    }

    private fun parseSuggestionSectionItem(jsonObject: JSONObject): NewProductSearchCategorySuggestionModel.SuggestionSectionItem {
        val item = NewProductSearchCategorySuggestionModel.SuggestionSectionItem()
        if (jsonObject.has("sectionTitle")) item.sectionTitle = jsonObject.getString("sectionTitle")

        if (jsonObject.has("items")) {
            val itemsJSONArray = jsonObject.getJSONArray("items")
            // This replaces the default empty list, so a section without an items key keeps an
            // empty list, never null.
            item.items = parseSuggestionItems(itemsJSONArray)
        }

        return item
    }

    private fun parseSuggestionItems(jsonArray: JSONArray): ArrayList<NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem> {
        val itemsList: ArrayList<NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem> = ArrayList<NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem>()

        var i = 0
        val s = jsonArray.length()
        while (i < s) {
            val item = NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem()
            val jsonObject = jsonArray.getJSONObject(i)

            if (jsonObject.has("id")) item.id = jsonObject.getInt("id")
            if (jsonObject.has("name")) item.name = jsonObject.getString("name")
            // Each of the three nested category objects is optional and parsed the same way, and
            // getJSONObject throws if the key holds a value that is not an object.
            if (jsonObject.has("rootCat")) {
                val rootCatJsonObject = jsonObject.getJSONObject("rootCat")
                item.rootCat = parseCategoryData(rootCatJsonObject)
            }
            if (jsonObject.has("catGroup")) {
                val catGroupJsonObject = jsonObject.getJSONObject("catGroup")
                item.catGroup = parseCategoryData(catGroupJsonObject)
            }
            if (jsonObject.has("cat")) {
                val catJsonObject = jsonObject.getJSONObject("cat")
                item.cat = parseCategoryData(catJsonObject)
            }
            if (jsonObject.has("score")) item.score = jsonObject.getInt("score")

            // An item is added only after all its fields parse, so a failing field drops that item
            // and stops the loop.
            itemsList.add(item)
            i++
        }

        return itemsList
    }

    private fun parseCategoryData(jsonObject: JSONObject): NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem.CategoryData {
        val item = NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem.CategoryData()
        if (jsonObject.has("id")) item.id = jsonObject.getInt("id")
        if (jsonObject.has("name")) item.name = jsonObject.getString("name")

        return item
    }
}
