/*
 * Defines the two row kinds of the category list: a Header that wraps the popular section and
 * carries a gradient flag, and an Item that wraps one category.
 */
package com.fenradex.model.exploreRemake.category

import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel

sealed interface ExploreRemakeCategoryListItem {
    data class Header(
        val item: ExploreRemakeResponseModel.PopularSection,
        val shouldGradientVisible: Boolean = false
    ) : ExploreRemakeCategoryListItem

    data class Item(
        val item: ExploreRemakeResponseModel.CategoryItem
    ) : ExploreRemakeCategoryListItem
}
