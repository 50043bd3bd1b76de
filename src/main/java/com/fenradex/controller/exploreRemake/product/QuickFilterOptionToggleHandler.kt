/*
 * Sends a tap on a quick-filter option item to the view model, which toggles that option's
 * selection; the class is a function value usable as an item callback.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem

internal class QuickFilterOptionToggleHandler(
    private val viewModel: ExploreRemakeFilterListViewModel
) : (ExploreRemakeQuickFilterOptionsItem.Item) -> Unit {
    override fun invoke(item: ExploreRemakeQuickFilterOptionsItem.Item) {
        viewModel.toggleQuickFilterSelection(item)
    }
}
