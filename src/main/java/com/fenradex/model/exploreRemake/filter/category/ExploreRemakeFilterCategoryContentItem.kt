/*
 * Each entry on a category page is either a subcategory row with its selection flag or the single
 * Empty placeholder.
 */
package com.fenradex.model.exploreRemake.filter.category

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

sealed interface ExploreRemakeFilterCategoryContentItem {
    data class Item(val item: ExploreRemakeSearchFiltersResponseModel.SubCatItem,
                    val isSelected : Boolean
    ) : ExploreRemakeFilterCategoryContentItem
    data object Empty : ExploreRemakeFilterCategoryContentItem
}
