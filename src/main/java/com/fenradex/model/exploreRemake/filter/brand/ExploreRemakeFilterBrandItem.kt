/*
 * Defines the row types for the brand filter list: a header with optional top spacing, a brand
 * with its checked state, an empty marker, and the selected options shown as chips.
 */
package com.fenradex.model.exploreRemake.filter.brand

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

sealed interface ExploreRemakeFilterBrandItem {

    data class Header(val title: String, val shouldSeparate: Boolean) : ExploreRemakeFilterBrandItem

    data class Item(
        val item: ExploreRemakeSearchFiltersResponseModel.BrandItem,
        val isSelected: Boolean,
    ) : ExploreRemakeFilterBrandItem

    data object Empty : ExploreRemakeFilterBrandItem

    data class SelectedItem(
        val items: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>,
    ) : ExploreRemakeFilterBrandItem
}
