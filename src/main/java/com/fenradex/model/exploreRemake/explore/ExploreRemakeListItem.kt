/*
 * Pairs one category with its list of content items, forming one explore page.
 */
package com.fenradex.model.exploreRemake.explore

import com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem

data class ExploreRemakeListItem(
    val category : ExploreRemakeResponseModel.CategoryItem,
    val items : List<ExploreRemakeContentListItem>
)
