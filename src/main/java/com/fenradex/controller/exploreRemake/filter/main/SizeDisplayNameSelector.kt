/*
 * A reusable function object that returns a size item's display name as its text key.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

private object SizeDisplayNameSelector : (ExploreRemakeSearchFiltersResponseModel.SizeItem) -> CharSequence
{
    override fun invoke(item: ExploreRemakeSearchFiltersResponseModel.SizeItem): CharSequence = item.displayName
}
