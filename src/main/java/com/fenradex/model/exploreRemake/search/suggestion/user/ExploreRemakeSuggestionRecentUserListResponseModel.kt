/*
 * Pairs a titled celebrity section with a history list, both using the Item type from the
 * user-list model.
 */
package com.fenradex.model.exploreRemake.search.suggestion.user

data class ExploreRemakeSuggestionRecentUserListResponseModel(
    val celebritySection: CelebritySection,
    val history: List<ExploreRemakeSuggestionUserListResponseModel.Item>
) {
    data class CelebritySection(
        val title: String,
        val items: List<ExploreRemakeSuggestionUserListResponseModel.Item>
    )
}
