package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

/**
 * Adds or removes the switch option [key] in the selected options and reloads the data
 * when the selection changed. The AI search switch also updates the AI search settings.
 */
internal suspend fun ExploreRemakeFilterListViewModel.applySwitchOption(key: String, isChecked: Boolean) {
    // Runs even when the selection already matches the requested state.
    if (key == "useAiSearch") {
        updateAiSearchSettings(isChecked)
    }
    // Retry loop: if another change lands first, compareAndSet fails and the edit is rebuilt from
    // the newer list instead of overwriting it.
    while (true) {
        val current = selectedOptions.value
        val updated = current.toMutableList()
        val index = current.indexOfFirst {
            it.type == ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SWITCH && it.key == key
        }
        if (index == -1) {
            // Nothing to remove
            if (!isChecked) {
                return
            }
            updated.add(
                ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption(
                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SWITCH,
                    key
                )
            )
        } else {
            // Already selected
            if (isChecked) {
                return
            }
            updated.removeAt(index)
        }
        if (selectedOptions.compareAndSet(current, updated)) {
            // Only a successful swap reloads.
            reloadData()
            return
        }
    }
}
