/*
 * Models the three row kinds that the location adapter shows: a chip row of chosen options, a
 * location row with its selected flag, and a single empty-state row.
 */
package com.fenradex.model.exploreRemake.filter.location

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

sealed interface ExploreRemakeFilterLocationItem {
    data class SelectedItem(val items: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>) :
        ExploreRemakeFilterLocationItem

    data class Item(val item: ExploreRemakeSearchFiltersResponseModel.LocationItem, val isSelected: Boolean) :
        ExploreRemakeFilterLocationItem

    data object Empty : ExploreRemakeFilterLocationItem
}
