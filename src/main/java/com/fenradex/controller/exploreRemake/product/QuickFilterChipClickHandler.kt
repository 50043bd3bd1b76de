/*
 * Routes a tap on a quick-filter child option chip to the view model's onChipClick; as a
 * function-typed class it can be passed wherever a callback taking that option is expected.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

internal class QuickFilterChipClickHandler(
    private val viewModel: ExploreRemakeFilterListViewModel
) : (ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem) -> Unit {
    override fun invoke(item: ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem) {
        viewModel.onChipClick(item)
    }
}
