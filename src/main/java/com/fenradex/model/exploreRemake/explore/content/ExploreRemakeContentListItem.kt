/*
 * Puts carousel and category response items under one sealed type, so one list holds both and
 * `when` matches exhaustively.
 */
package com.fenradex.model.exploreRemake.explore.content

import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel

sealed interface ExploreRemakeContentListItem {
    data class Carousel(val item: ExploreRemakeResponseModel.Carousel): ExploreRemakeContentListItem
    data class CategoryItem(val item: ExploreRemakeResponseModel.CategoryItem): ExploreRemakeContentListItem
}
