/*
 * Defines the row types the quick-filter adapter diffs and binds: filter options with open and
 * selection flags, a size button with a selection flag, and a data-free sort button.
 */
package com.fenradex.model.exploreRemake.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

sealed interface ExploreRemakeQuickFilterItem {
    data class Item(val item: ExploreRemakeSearchFiltersResponseModel.SearchFilterOption, val isOpened: Boolean = false, val hasSelectedOptions: Boolean = false): ExploreRemakeQuickFilterItem
    data class Size(val item: ExploreRemakeSearchFiltersResponseModel.SearchFilterOption, val hasSelectedOptions: Boolean = false): ExploreRemakeQuickFilterItem
    data object Sort: ExploreRemakeQuickFilterItem
}
