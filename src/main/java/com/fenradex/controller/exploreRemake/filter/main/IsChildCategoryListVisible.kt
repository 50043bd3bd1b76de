/*
 * The child-category list shows only when child options exist and the more-category view is
 * hidden. A null options list counts as empty.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

internal suspend fun isChildCategoryListVisible(
    model: ExploreRemakeSearchFiltersResponseModel,
    isMoreCategoryVisible: Boolean
): Boolean = model.childOptions?.isEmpty() == false && !isMoreCategoryVisible
