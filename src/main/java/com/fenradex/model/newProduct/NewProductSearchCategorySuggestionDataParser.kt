/*
 * Turns a JSON response into a category suggestion model made of titled sections, each holding
 * suggestion items. initialize stores the response and calls parseResponse, which walks the
 * "suggestions" array. Each section goes through parseSuggestionSectionItem, its "items" through
 * parseSuggestionItems, and each of the rootCat, catGroup and cat objects through
 * parseCategoryData. Every field is read only when its key is present, so absent keys leave null
 * or an empty list. A JSONException stops parsing and is logged with the response, and the partly
 * filled model is returned.
 */
package com.fenradex.model.newProduct

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewProductSearchCategorySuggestionDataParser {
    lateinit var response: JSONObject
    /**
     * This result is shared across calls and never cleared, so reusing the parser appends new
     * sections after the old ones.
     */
    var dataModel: NewProductSearchCategorySuggestionModel = NewProductSearchCategorySuggestionModel()

    /* Json Parser Functions */
    // Parser to parse category data of a suggestion item
    private fun parseCategoryData(jsonObject: JSONObject): NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem.CategoryData {
        val categoryData =
            NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem.CategoryData()
        if(jsonObject.has("id")){
            categoryData.id = jsonObject.getInt("id")
        }
        if(jsonObject.has("name")){
            categoryData.name = jsonObject.getString("name")
        }
        return categoryData
    }

    // Parser to parse suggestion items of a suggestion section item
    private fun parseSuggestionItems(jsonArray: JSONArray): ArrayList<NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem> {
        val suggestionItems =
            ArrayList<NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem>()
        // Items keep their array order. An element that isn't a JSON object makes getJSONObject
        // throw, which aborts the whole parse in initialize.
        for(i in 0 until jsonArray.length()){
            // Single item
            val item = NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem()
            val jsonObject = jsonArray.getJSONObject(i)
            if(jsonObject.has("id")){
                item.id = jsonObject.getInt("id")
            }
            if(jsonObject.has("name")){
                item.name = jsonObject.getString("name")
            }
            // rootCat, catGroup and cat are three separate nested objects parsed the same way. For
            // example, {"cat":{"id":5,"name":"Shoes"}} sets only cat and leaves the other two
            // null.
            if(jsonObject.has("rootCat")){
                val category = jsonObject.getJSONObject("rootCat")
                item.rootCat = this.parseCategoryData(category)
            }
            if(jsonObject.has("catGroup")){
                val category = jsonObject.getJSONObject("catGroup")
                item.catGroup = this.parseCategoryData(category)
            }
            if(jsonObject.has("cat")){
                val category = jsonObject.getJSONObject("cat")
                item.cat = this.parseCategoryData(category)
            }
            // getInt throws JSONException if the score can't be read as an int.
            if(jsonObject.has("score")){
                item.score = jsonObject.getInt("score")
            }
            suggestionItems.add(item)
        }
        return suggestionItems
    }

    // Parser to parse a single suggestion section item
    private fun parseSuggestionSectionItem(jsonObject: JSONObject): NewProductSearchCategorySuggestionModel.SuggestionSectionItem {
        val suggestionSectionItem =
            NewProductSearchCategorySuggestionModel.SuggestionSectionItem()
        if(jsonObject.has("sectionTitle")){
            suggestionSectionItem.sectionTitle = jsonObject.getString("sectionTitle")
        }
        if(jsonObject.has("items")){
            val items = jsonObject.getJSONArray("items")
            suggestionSectionItem.items = this.parseSuggestionItems(items)
        }
        return suggestionSectionItem
    }

    /* Main Parser Functions */
    // Initializer
    fun initialize(response: JSONObject): NewProductSearchCategorySuggestionModel {
        try{
            // This must be set before parseResponse runs, because response is lateinit and reading
            // it earlier throws.
            this.response = response
            parseResponse()
            return dataModel
        } catch (jEx: JSONException) {
            FenradexLogger.capture(jEx, mapOf("causedJson" to response), emptyMap())
        }
        return dataModel
    }

    // Main parser
    fun parseResponse(){
        if(response.has("suggestions")){
            val suggestionSectionItems = response.getJSONArray("suggestions")
            for(i in 0 until suggestionSectionItems.length()){
                // Single suggestion section item
                val suggestionData = suggestionSectionItems.getJSONObject(i)
                // Parse item
                dataModel.suggestions.add(this.parseSuggestionSectionItem(suggestionData))
            }
        }
    }
}
