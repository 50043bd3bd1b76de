/*
 * One product suggestion: the text to search, an optional context, and the filters selected with
 * it.
 */
package com.fenradex.model.exploreRemake.search.suggestion.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters

data class ExploreRemakeSuggestionProductResponseModel(
    val searchText: String,
    val context: String?,
    val filters: ExploreRemakeSearchSelectedFilters
)
