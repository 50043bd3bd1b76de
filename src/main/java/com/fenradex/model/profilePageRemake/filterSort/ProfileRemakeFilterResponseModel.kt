/*
 * Holds the brand and sub-category filter options, each with an id, a name and a count kept as
 * text.
 */
package com.fenradex.model.profilePageRemake.filterSort

data class ProfileRemakeFilterResponseModel(val brands: List<FilterOption>, val subCats: List<FilterOption>) {
    data class FilterOption(val id: String, val name: String, val count: String)
}
