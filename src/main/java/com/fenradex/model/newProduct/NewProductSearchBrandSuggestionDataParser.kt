/*
 * Turns a JSON response into a brand suggestion model. initialize stores the response and runs
 * parseResponse, which reads each object in the "suggestions" array into an item with an optional
 * id and name. A JSONException is logged together with the response, and whatever was added to the
 * model before the failure is still returned.
 */
package com.fenradex.model.newProduct

import com.fenradex.library.logger.FenradexLogger
import org.json.JSONException
import org.json.JSONObject

class NewProductSearchBrandSuggestionDataParser {
    lateinit var response: JSONObject
    /**
     * This model is never reset, so a second initialize on the same instance appends to the
     * earlier suggestions.
     */
    var dataModel: NewProductSearchBrandSuggestionModel = NewProductSearchBrandSuggestionModel()

    /* Json Parser Functions */
    // Parser to parse a single suggestion item
    private fun parseSuggestionItem(jsonObject: JSONObject): NewProductSearchBrandSuggestionModel.SuggestionItem {
        val suggestionItem = NewProductSearchBrandSuggestionModel.SuggestionItem()
        if(jsonObject.has("id")){
            suggestionItem.id = jsonObject.getInt("id")
        }
        if(jsonObject.has("name")){
            suggestionItem.name = jsonObject.getString("name")
        }
        return suggestionItem
    }

    /* Main Parser Functions */
    // Initializer
    fun initialize(response: JSONObject): NewProductSearchBrandSuggestionModel {
        try{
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
        // If the key is missing, the suggestion list stays empty.
        if(response.has("suggestions")){
            val suggestionItems = response.getJSONArray("suggestions")
            for(i in 0 until suggestionItems.length()){
                // Single suggestion item
                val suggestionData = suggestionItems.getJSONObject(i)
                // Parse item
                dataModel.suggestions.add(this.parseSuggestionItem(suggestionData))
            }
        }
    }
}
