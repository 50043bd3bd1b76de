/*
 * Returns the display name of the first option in the filter response whose type equals the given
 * type, or null when no option has that type.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType

internal class QuickFilterSearchHint() {
    suspend operator fun invoke(
        model: ExploreRemakeSearchFiltersResponseModel,
        type: SearchFilterOptionType
    ): String? {
        return model.options
            .firstOrNull { it.type == type }
            ?.displayName
    }
}
