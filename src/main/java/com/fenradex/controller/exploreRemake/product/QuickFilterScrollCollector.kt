/*
 * Scrolls the quick filter RecyclerView to the item whose option type equals the emitted type.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem

import kotlinx.coroutines.flow.FlowCollector

class QuickFilterScrollCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType> {
    override suspend fun emit(type: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType) {
        // Reads the current snapshot of the list; entries that are not Item never match, so a
        // match at position 3 gives index 3.
        val index = activity.viewModel.quickFilterTypeList.value.indexOfFirst {
            (it as? ExploreRemakeQuickFilterItem.Item)?.item?.type == type
        }
        // indexOfFirst gives -1 when nothing matches, and then the list is left where it is.
        if (index != -1) {
            activity.binding.quickFilterRV.scrollToPosition(index)
        }
    }
}
