/*
 * Pairs a condition option from the filters response with whether it is selected.
 */
package com.fenradex.model.exploreRemake.filter.condition

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

data class ExploreRemakeFilterConditionItem(
    val item: ExploreRemakeSearchFiltersResponseModel.ConditionItem,
    val isSelected: Boolean
)
