/*
 * A reusable function object that maps a search filter option item to its display name, for
 * callers that expect a text selector lambda.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

private object SearchFilterOptionDisplayNameSelector : (ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) -> CharSequence
{
    override fun invoke(item: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem): CharSequence = item.displayName
}
