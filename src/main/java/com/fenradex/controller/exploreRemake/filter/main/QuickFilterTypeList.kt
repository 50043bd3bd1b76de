/*
 * Builds the quick-filter bar entries from a filter response. Every option flagged
 * showInQuickFilter becomes one entry, in the response's order, and a single Sort entry is
 * appended after them. Each entry records whether selectedOptions holds a non-empty selection of
 * the same type. SIZE options become Size entries, and all other types become Item entries that
 * are marked opened when their type equals the type passed in.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem

internal class QuickFilterTypeList() {
    suspend operator fun invoke(
        model: ExploreRemakeSearchFiltersResponseModel,
        type: SearchFilterOptionType?
    ): List<ExploreRemakeQuickFilterItem> {
        return mutableListOf<ExploreRemakeQuickFilterItem>()
            .also { list ->
                val quickFilterItems = model.options
                    .filter { it.showInQuickFilter }
                    .map { option ->
                        val hasItems = model.selectedOptions
                            .any { it.type == option.type && !it.items.isNullOrEmpty() }
                        when (option.type) {
                            SearchFilterOptionType.SIZE ->
                                ExploreRemakeQuickFilterItem.Size(option,
                                    hasSelectedOptions = hasItems)
                            else ->
                                ExploreRemakeQuickFilterItem.Item(
                                    item = option,
                                    isOpened = option.type == type,
                                    hasSelectedOptions = hasItems
                                )
                        }
                    }
                list.addAll(quickFilterItems)
                // Sort is always added last, so the result has at least one entry even when no
                // option is flagged for quick filters.
                list.add(ExploreRemakeQuickFilterItem.Sort)
            }
    }
}
