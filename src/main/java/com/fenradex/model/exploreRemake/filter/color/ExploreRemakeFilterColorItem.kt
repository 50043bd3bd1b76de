/*
 * Pairs a color option from the filters response with whether it is selected.
 */
package com.fenradex.model.exploreRemake.filter.color

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

data class ExploreRemakeFilterColorItem(
    val item: ExploreRemakeSearchFiltersResponseModel.ColorItem,
    val isSelected: Boolean
)
