/*
 * Holds one sort order and whether it is selected, as a sort list row.
 */
package com.fenradex.model.exploreRemake.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters

data class ExploreRemakeProductSortItem(
    val type: ExploreRemakeSearchSelectedFilters.SearchOrderBy,
    val isSelected: Boolean
)
