/*
 * Maps each search filter response to the rows of the filter list, choosing the row kind from the
 * option type: PERSONALIZATION becomes a PersonalisationItem with joined size names, SWITCH a
 * ToggleItem, and every other type an Item holding the selected names and their count. Checked
 * states and selections come from view model extensions that read the response's selectedOptions.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelFilterListCollector(val collector: FlowCollector<List<ExploreRemakeFilterItem>>,val viewModel: ExploreRemakeFilterListViewModel) : FlowCollector<ExploreRemakeSearchFiltersResponseModel> {


    /**
     * There is one row per option, in data.options order. The checked state and texts come from
     * the same response's selectedOptions, so rows match that snapshot.
     */
    override suspend fun emit(data: ExploreRemakeSearchFiltersResponseModel) {

        // The result is a read-only list that is built fresh for each response, so rows from an
        // earlier response are never reused.
        collector.emit(buildList {
            // An empty options list still emits, as an empty list.
            addAll(data.options.map { option ->
                when (option.type) {
                    // Unlike SWITCH, the checked state here does not use option.key. Sizes are
                    // joined as text, for example "S, M".
                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PERSONALIZATION -> ExploreRemakeFilterItem.PersonalisationItem(
                        item = option,
                        isChecked = with(viewModel) { data.selectedOptions.isPersonalizationOptionChecked() },
                        sizesText = data.personalizationSizes.joinToString(separator = ", ") { it.displayName }
                    )

                    // A null key is passed as an empty string, so isSwitchOptionChecked always
                    // gets a non-null key.
                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SWITCH -> ExploreRemakeFilterItem.ToggleItem(
                        item = option,
                        isChecked = with(viewModel) { data.selectedOptions.isSwitchOptionChecked(option.key.orEmpty()) },
                    )

                    else -> {
                        // Every other type lands here, DETAILED_QUERY included. No selections
                        // gives empty text and a count of 0.
                        val selectedItems = with(viewModel) { data.selectedOptions.findSelectedOptionItems(option.type) }
                        // With found items named Red and Blue, selectedText is "Red, Blue" and
                        // count is 2; count is the size of the found item list.
                        ExploreRemakeFilterItem.Item(
                            item = option,
                            selectedText = selectedItems.joinToString(", ") { it.displayName },
                            count = selectedItems.size
                        )
                    }
                }
            })
        })

    }
}
