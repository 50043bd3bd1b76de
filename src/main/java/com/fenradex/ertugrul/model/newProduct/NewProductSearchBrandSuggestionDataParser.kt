/*
 * Turns a brand suggestion JSON response into a NewProductSearchBrandSuggestionModel. initialize
 * stores the response and calls parseResponse, which walks the suggestions array and maps each
 * object to an id and a name through parseSuggestionItem.
 */
package com.fenradex.ertugrul.model.newProduct

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewProductSearchBrandSuggestionDataParser {
    /**
     * The model is created once per parser, so repeated initialize calls add to the same
     * suggestions list.
     */
    var dataModel = NewProductSearchBrandSuggestionModel()
    lateinit var response: JSONObject

    fun initialize(response: JSONObject): NewProductSearchBrandSuggestionModel {
        // If the second of three suggestions has a non-numeric id, getInt throws and the catch
        // swallows it, so the model holds only the first item.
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
        if (response.has("suggestions")) {
            val suggestionsJSONArray: JSONArray = response.getJSONArray("suggestions")
            var i = 0
            val s = suggestionsJSONArray.length()
            while (i < s) {
                val jsonObject: JSONObject = suggestionsJSONArray.getJSONObject(i)
                dataModel.suggestions.add(parseSuggestionItem(jsonObject))
                i++
            }
        }
    }

    private fun parseSuggestionItem(jsonObject: JSONObject): NewProductSearchBrandSuggestionModel.SuggestionItem {
        val item = NewProductSearchBrandSuggestionModel.SuggestionItem()
        if (jsonObject.has("id")) item.id = jsonObject.getInt("id")
        if (jsonObject.has("name")) item.name = jsonObject.getString("name")

        return item
    }
}
