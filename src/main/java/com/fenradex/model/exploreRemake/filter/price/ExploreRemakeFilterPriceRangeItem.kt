/*
 * Pairs one price range from the filters response with whether it is selected.
 */
package com.fenradex.model.exploreRemake.filter.price

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

data class ExploreRemakeFilterPriceRangeItem(
    val item: ExploreRemakeSearchFiltersResponseModel.PriceRangeItem,
    val isSelected: Boolean
)
