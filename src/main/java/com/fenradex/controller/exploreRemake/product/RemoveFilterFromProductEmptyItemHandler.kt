/*
 * Relays a selected filter option chosen from the product list's empty-state item to the view
 * model, which removes that filter; the class acts as a callback taking the option.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

internal class RemoveFilterFromProductEmptyItemHandler(
    private val viewModel: ExploreRemakeFilterListViewModel
) : (ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption) -> Unit {
    override fun invoke(option: ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption) {
        viewModel.removeFilterFromProductEmptyItem(option)
    }
}
