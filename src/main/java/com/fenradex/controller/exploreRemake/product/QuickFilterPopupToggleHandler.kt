/*
 * Hands a tap on a quick-filter item to the view model to open or close that filter's popup,
 * packaged as a function for callback use.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem

internal class QuickFilterPopupToggleHandler(
    private val viewModel: ExploreRemakeFilterListViewModel
) : (ExploreRemakeQuickFilterItem.Item) -> Unit {
    override fun invoke(item: ExploreRemakeQuickFilterItem.Item) {
        viewModel.toggleQuickFilterPopup(item)
    }
}
