package com.fenradex.model.newProduct

/**
 * Sections hold items, and each item may point to up to three category entries of the same id/name
 * shape.
 */
class NewProductSearchCategorySuggestionModel {
    // Suggestion section items data model
    var suggestions: ArrayList<SuggestionSectionItem> = ArrayList()

    /* Models */
    // Single suggestion section item data model
    class SuggestionSectionItem {
        var sectionTitle: String? = null
        // Defaults to empty, so a section without an items key still shows as a lone header row.
        var items: ArrayList<SuggestionItem> = ArrayList()

        /* Models */
        // Single suggestion item data model
        class SuggestionItem {
            var id: Int? = null
            var name: String? = null
            var rootCat: CategoryData? = null
            var catGroup: CategoryData? = null
            var cat: CategoryData? = null
            var score: Int? = null

            /* Models */
            // Category data model
            class CategoryData {
                var id: Int? = null
                var name: String? = null
            }
        }
    }
}
