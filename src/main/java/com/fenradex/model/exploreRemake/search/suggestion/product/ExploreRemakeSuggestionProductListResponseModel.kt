/*
 * Holds the product suggestions returned by a search-suggestion response.
 */
package com.fenradex.model.exploreRemake.search.suggestion.product

data class ExploreRemakeSuggestionProductListResponseModel(
    val suggestions: List<ExploreRemakeSuggestionProductResponseModel>
)
