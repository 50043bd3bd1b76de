/*
 * Category suggestions as nested sections of items, where each item carries up to three levels of
 * category data and a score, all null when the JSON lacks them.
 */
package com.fenradex.ertugrul.model.newProduct

class NewProductSearchCategorySuggestionModel {
    var suggestions = java.util.ArrayList<SuggestionSectionItem>()

    class SuggestionSectionItem {
        var sectionTitle: String? = null
        // This list starts empty, so a section is usable without an items key.
        var items = java.util.ArrayList<SuggestionItem>()

        class SuggestionItem {
            var id: Int? = null
            var name: String? = null
            var rootCat: CategoryData? = null
            var catGroup: CategoryData? = null
            var cat: CategoryData? = null
            var score: Int? = null

            class CategoryData {
                var id: Int? = null
                var name: String? = null
            }
        }
    }
}
