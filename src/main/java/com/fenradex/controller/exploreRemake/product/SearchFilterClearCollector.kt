/*
 * Takes focus from the search filter field and hides the keyboard on every emission, whatever the
 * emitted type.
 */
package com.fenradex.controller.exploreRemake.product

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.util.extension.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

class SearchFilterClearCollector(
    private val activity: ExploreRemakeProductActivity
) : FlowCollector<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?> {
    override suspend fun emit(type: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType?) {
        // Focus is cleared before the keyboard is hidden; the emitted type, null or not, is never
        // read.
        activity.binding.searchFilterET.clearFocus()
        activity.binding.searchFilterET.hideKeyboard()
    }
}
