/*
 * Defines the row types the suggestion adapter shows: a titled header, a text entry tagged with
 * its kind and current query, and a row holding a list of chips.
 */
package com.fenradex.model.exploreRemake.search.suggestion.product

import androidx.annotation.DrawableRes
import com.fenradex.R

sealed interface ExploreRemakeSuggestionProductResultItem {
    data class Header(
        val title: String
    ) : ExploreRemakeSuggestionProductResultItem

    /**
     * searchQuery defaults to empty, and an empty query makes the row show its text without bold.
     */
    data class Item(
        val type: ItemType,
        val item: ExploreRemakeSuggestionProductResponseModel,
        val searchQuery: String = ""
    ) : ExploreRemakeSuggestionProductResultItem

    enum class ItemType(@DrawableRes val iconResId: Int) {
        SUGGESTION(R.drawable.ic_suggestion_black),
        HISTORY(R.drawable.ic_suggestion_history),
        POPULAR(R.drawable.ic_suggestion_popular),
    }

    data class ChipItem(val item: List<ExploreRemakeSuggestionProductResponseModel>) :
        ExploreRemakeSuggestionProductResultItem
}
