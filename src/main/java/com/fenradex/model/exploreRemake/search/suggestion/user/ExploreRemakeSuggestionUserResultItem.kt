/*
 * Sealed row model for the suggestion adapter: Item wraps one user with its history or suggestion
 * origin, Popular holds a titled list and Empty marks no results.
 */
package com.fenradex.model.exploreRemake.search.suggestion.user

sealed interface ExploreRemakeSuggestionUserResultItem {
    enum class ItemType {
        SUGGESTION,
        HISTORY,
    }

    data class Item(val type: ItemType, val item: ExploreRemakeSuggestionUserListResponseModel.Item) : ExploreRemakeSuggestionUserResultItem

    data class Popular(val title: String, val items: List<ExploreRemakeSuggestionUserListResponseModel.Item>) : ExploreRemakeSuggestionUserResultItem

    data object Empty : ExploreRemakeSuggestionUserResultItem
}
