/*
 * Supplies placeholder data for the search screen's quick filter bar, so the bar has chips to show
 * before any filter reply arrives.
 */
package com.fenradex.others.util.constant

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOption
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem

/**
 * Each call builds a new list of five Item entries, one per filter type, in the order category,
 * brand, color, condition, price; each option sets only type and displayName.
 */
object SearchConstantUtil {

    /**
     * Blank quick filter chips shown while the filters load; the first filter response replaces
     * them. Their display names are spaces, so the chips keep a width without a title.
     */
    fun generateLoadingProgressMockQuickFilterItems(): List<ExploreRemakeQuickFilterItem> =
        listOf(
            SearchFilterOptionType.CATEGORY,
            SearchFilterOptionType.BRAND,
            SearchFilterOptionType.COLOR,
            SearchFilterOptionType.CONDITION,
            SearchFilterOptionType.PRICE
        ).map { type ->
            ExploreRemakeQuickFilterItem.Item(
                item = SearchFilterOption(type = type, displayName = " ".repeat(12))
            )
        }
}
