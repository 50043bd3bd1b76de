package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRemakeFilterListViewModelSpecialMap22Collector(val collector: FlowCollector<List<ExploreRemakeFilterItem>>,val viewModel: ExploreRemakeFilterListViewModel) : FlowCollector<ExploreRemakeSearchFiltersResponseModel> {


    /**
     * There is one row per option, in data.options order. The checked state and texts come from
     * the same response's selectedOptions, so rows match that snapshot.
     */
    override suspend fun emit(data: ExploreRemakeSearchFiltersResponseModel) {

        collector.emit(buildList {
            addAll(data.options.map { option ->
                when (option.type) {
                    // Unlike SWITCH, the checked state here does not use option.key. Sizes are
                    // joined as text, for example "S, M".
                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PERSONALIZATION -> ExploreRemakeFilterItem.PersonalisationItem(
                        data = option,
                        isChecked = viewModel.isPersonalizationOptionChecked(data.selectedOptions),
                        sizeOptions = data.personalizationSizes.joinToString(separator = ", ") { it.displayName }
                    )

                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SWITCH -> ExploreRemakeFilterItem.ToggleItem(
                        data = option,
                        isChecked = viewModel.isSwitchOptionChecked(data.selectedOptions, option.key),
                    )

                    else -> {
                        // Every other type lands here, DETAILED_QUERY included. No selections
                        // gives empty text and a count of 0.
                        val selectedItems = viewModel.findSelectedOptionItems(data.selectedOptions, option.type)
                        ExploreRemakeFilterItem.Item(
                            data = option,
                            selectedItemsText = selectedItems.joinToString(", ") { it.displayValue },
                            selectedItemCount = selectedItems.size
                        )
                    }
                }
            })
        })

    }
}
