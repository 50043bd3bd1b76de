/*
 * Groups recent product suggestions into a titled popular section, a history list and optional
 * placeholders, all sharing one product model.
 */
package com.fenradex.model.exploreRemake.search.suggestion.product

/**
 * Only placeholders may be null, so callers must handle null apart from an empty list.
 */
data class ExploreRemakeSuggestionRecentProductListResponseModel(
    val popularSection: RecentPopularSection,
    val history: List<ExploreRemakeSuggestionProductResponseModel>,
    val placeholders: List<ExploreRemakeSuggestionProductResponseModel>?
) {
    data class RecentPopularSection(
        val title: String,
        val items: List<ExploreRemakeSuggestionProductResponseModel>
    )
}
