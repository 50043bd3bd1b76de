/*
 * One pager page holds a title, which also serves as its diff key, and its rows.
 */
package com.fenradex.model.exploreRemake.filter.category

data class ExploreRemakeFilterCategoryPageItem(
    val displayName : String,
    val items: List<ExploreRemakeFilterCategoryContentItem>
)
