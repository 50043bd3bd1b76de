/*
 * Filters quick-filter items by display name for a search box, and treats a null query as empty.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem
import com.fenradex.util.extension.searchBy

internal suspend fun List<ExploreRemakeQuickFilterOptionsItem.Item>?.filteredQuickFilterOptions(query: String?): List<ExploreRemakeQuickFilterOptionsItem>?
{
    val filteredResult = this?.searchBy(query.orEmpty(), true, true) { it.displayName }?.toList()
    filteredResult ?: listOf(ExploreRemakeQuickFilterOptionsItem.Empty)
    // A null list gives null. A search with no hits gives a single Empty item, so there is still
    // something to show.
    return if (filteredResult != null)
    {
        if (filteredResult.isEmpty()) listOf(ExploreRemakeQuickFilterOptionsItem.Empty) else filteredResult
    } else null
}
