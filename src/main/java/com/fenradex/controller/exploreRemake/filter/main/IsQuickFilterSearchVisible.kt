/*
 * Shows the quick-filter search box when the first option of the given type enables it. If no
 * option matches, the result is false.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

internal suspend fun ExploreRemakeSearchFiltersResponseModel.isQuickFilterSearchVisible(
    type: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?
): Boolean = options.firstOrNull { it.type == type }?.showSearchBoxInQuickFilter ?: false
