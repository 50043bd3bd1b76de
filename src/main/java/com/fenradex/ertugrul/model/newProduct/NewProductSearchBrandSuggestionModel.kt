/*
 * Brand suggestions as a list, where each item's id and name stay null when the JSON lacks them.
 */
package com.fenradex.ertugrul.model.newProduct

class NewProductSearchBrandSuggestionModel {
    var suggestions = java.util.ArrayList<SuggestionItem>()

    class SuggestionItem {
        var id: Int? = null
        var name: String? = null
    }
}
