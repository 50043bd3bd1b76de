/*
 * Exposes a category-based average selling view as read-only flows seeded from navigation
 * parameters, and selectCategory is the only path that later changes them, rewriting the selected
 * index, icon flags, rows and title from one index.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class EstimatorAverageSellingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The !! makes construction throw NullPointerException when the arguments lack this key.
     */
    private val navigationParams: EstimatorAverageSellingBottomSheet.NavigationParams =
        savedStateHandle.get<EstimatorAverageSellingBottomSheet.NavigationParams>("navigationParams")!!

    private val categoryNames = navigationParams.categoryList.map {
        it.categoryName
    }

    val monthInterval = navigationParams.monthInterval

    private val _titleText = MutableStateFlow(
        "${navigationParams.selectedCategory?.categoryName} kategorisi satış ortalamaları*"
    )
    val titleText = _titleText.asStateFlow()

    private val _categoriesFlow = MutableStateFlow(
        navigationParams.categoryList.map { it.circularCategoryItem }
    )
    val categoriesFlow = _categoriesFlow.asStateFlow()

    /**
     * A null or out-of-range index, e.g. 5 with three lists of data, gives an empty list.
     */
    private val _averageSellingItemsFlow = MutableStateFlow(
        navigationParams.selectedCategoryIndex?.let { safeIndex ->
            navigationParams.averageSellingData.getOrNull(safeIndex.toInt())
        } ?: emptyList()
    )
    val averageSellingItemsFlow = _averageSellingItemsFlow.asStateFlow()

    /**
     * With no flagged category indexOfFirst returns -1, which falls back to 0.
     */
    private val _selectedItemIndex = MutableStateFlow(
        value = navigationParams.categoryList.indexOfFirst {
            it.circularCategoryItem.isSelected
        }.let { safeIndex ->
            if (safeIndex != -1) safeIndex else 0
        }
    )
    val selectedItemIndex = _selectedItemIndex.asStateFlow()

    fun selectCategory(newIndex: Int) {
        // Reselecting the current index returns early, so no flow emits again.
        if (_selectedItemIndex.value == newIndex) return

        _selectedItemIndex.value = newIndex

        // Exactly one item ends up selected, e.g. selecting 2 among three items gives false,
        // false, true; an index beyond the list clears all flags.
        _categoriesFlow.update {
            it.mapIndexed { index, item ->
                item.copy(isSelected = (index == newIndex))
            }
        }

        _averageSellingItemsFlow.value = (
                navigationParams.averageSellingData.getOrNull(newIndex) ?: emptyList()
                )

        _titleText.value = "${
            categoryNames.getOrNull(newIndex)
        } kategorisi satış ortalamaları*"
    }
}
