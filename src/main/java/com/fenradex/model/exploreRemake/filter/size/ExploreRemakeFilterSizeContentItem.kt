/*
 * Models size filter list rows as a closed set, so a `when` over them needs no else branch.
 */
package com.fenradex.model.exploreRemake.filter.size

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

sealed interface ExploreRemakeFilterSizeContentItem {

    data class Header(
        val item: ExploreRemakeSearchFiltersResponseModel.SizeSection
    ) : ExploreRemakeFilterSizeContentItem

    /**
     * Selection lives in the row itself, so toggling it means creating a new Item.
     */
    data class Item(
        val item: ExploreRemakeSearchFiltersResponseModel.SizeItem,
        val isSelected: Boolean
    ) : ExploreRemakeFilterSizeContentItem

    data object Empty : ExploreRemakeFilterSizeContentItem
}
