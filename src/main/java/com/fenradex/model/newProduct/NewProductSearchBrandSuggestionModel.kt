package com.fenradex.model.newProduct

class NewProductSearchBrandSuggestionModel {
    // Suggestion Items data model
    var suggestions: ArrayList<SuggestionItem> = ArrayList()

    /* Models */
    // Single suggestion item data model
    class SuggestionItem {
        // Both stay null when the key is absent from the response item.
        var id: Int? = null
        var name: String? = null
    }
}
