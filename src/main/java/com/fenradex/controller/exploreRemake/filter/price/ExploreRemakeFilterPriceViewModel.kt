/*
 * Holds the price filter's state: a minimum and maximum price, chosen either by tapping a preset
 * range or by typing into two text fields, with the two kept in sync in both directions.
 * Saved-state arguments seed the selection. Typed text reaches the selected values after a 100 ms
 * debounce, while a changed selection rewrites the text only when its parsed number differs.
 * Derived flows mark the matching preset and toggle the clear button. Applying validates the typed
 * values, builds one "min-max" option and emits it, or null when nothing changed.
 */
package com.fenradex.controller.exploreRemake.filter.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.PriceRangeItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
import com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem
import com.fenradex.util.extension.asStateFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeFilterPriceViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The "!!" means both "priceRanges" and "selectedPriceRange" must be present in the saved
     * state, otherwise construction throws.
     */
    private val allPriceRanges = savedStateHandle.get<List<PriceRangeItem>>("priceRanges")!!

    private val initialSelectedPriceRange =
        savedStateHandle.get<List<SearchFilterOptionItem>>("selectedPriceRange")!!

    /**
     * Reads the first option's value as "min-max", so "100-500" gives 100; an empty or non-numeric
     * part gives 0, which means no bound.
     */
    private val selectedMinPrice = MutableStateFlow(
        initialSelectedPriceRange.firstOrNull()?.value?.split("-")?.get(0)?.toIntOrNull() ?: 0
    )

    /**
     * Takes the part after the dash, so the stored value must contain one for get(1) to succeed;
     * "100-" yields 0 here.
     */
    private val selectedMaxPrice = MutableStateFlow(
        initialSelectedPriceRange.firstOrNull()?.value?.split("-")?.get(1)?.toIntOrNull() ?: 0
    )

    val lowestPriceText = MutableStateFlow("")
    val highestPriceText = MutableStateFlow("")

    /**
     * A bound of 0 becomes null so that an unset side matches a preset whose bound is null; for
     * example min 0 and max 500 selects the preset with minPrice null and maxPrice 500.
     */
    val priceRanges = combine(selectedMinPrice, selectedMaxPrice) { minPrice, maxPrice ->

        val min = minPrice.takeIf { it > 0 }
        val max = maxPrice.takeIf { it > 0 }

        allPriceRanges.map { priceRange ->
            ExploreRemakeFilterPriceRangeItem(
                item = priceRange,
                isSelected = (min == priceRange.minPrice) && (max == priceRange.maxPrice)
            )
        }
    }.asStateFlow(emptyList())

    /**
     * Visible while either field holds any text, even non-numeric, or either selected value is
     * positive.
     */
    val shouldClearButtonVisible = combine(
        lowestPriceText,
        highestPriceText,
        selectedMinPrice,
        selectedMaxPrice
    ) { lowestPrice, highestPrice, selectedMinPrice, selectedMaxPrice ->
        lowestPrice.isNotEmpty() || highestPrice.isNotEmpty() || selectedMinPrice > 0 || selectedMaxPrice > 0
    }.asStateFlow(false)

    /**
     * Null means the selection is unchanged; an empty list means the price filter was cleared.
     */
    private val _applyEvent = MutableSharedFlow<List<SearchFilterOptionItem>?>()
    val applyEvent = _applyEvent.asSharedFlow()

    private val _showInvalidRangeDialogEvent = MutableSharedFlow<Unit>()
    val showInvalidRangeDialogEvent = _showInvalidRangeDialogEvent.asSharedFlow()

    init {

        // From selected min price to lowest price text (updates on every change)
        selectedMinPrice
            .onEach { selectedMinPrice ->

                val min = selectedMinPrice.takeIf { it > 0 }

                // Comparing parsed numbers instead of replacing the text keeps what the user
                // typed: "0500" debounces to 500, which parses back to 500 and is left as is, and
                // "abc" stays because 0 and null both count as unset.
                lowestPriceText.update { currentPriceText ->
                    val parsedPrice = currentPriceText.toIntOrNull()?.takeIf { it > 0 }

                    if (parsedPrice == min) {
                        currentPriceText
                    } else {
                        min?.toString() ?: ""
                    }
                }

            }.launchIn(viewModelScope)

        // From selected max price to highest price text (updates on every change)
        selectedMaxPrice
            .onEach { selectedMaxPrice ->

                val max = selectedMaxPrice.takeIf { it > 0 }

                highestPriceText.update { currentPriceText ->
                    val parsedPrice = currentPriceText.toIntOrNull()?.takeIf { it > 0 }

                    if (parsedPrice == max) {
                        currentPriceText
                    } else {
                        max?.toString() ?: ""
                    }
                }

            }.launchIn(viewModelScope)

        // From lowest price text to selected min price (updates with debouncing)
        lowestPriceText
            .debounce(100)
            .onEach { lowestPrice ->
                selectedMinPrice.value = lowestPrice.toIntOrNull() ?: 0
            }.launchIn(viewModelScope)

        // From highest price text to selected max price (updates with debouncing)
        highestPriceText
            .debounce(100)
            .onEach { highestPrice ->
                selectedMaxPrice.value = highestPrice.toIntOrNull() ?: 0
            }.launchIn(viewModelScope)
    }

    /**
     * Only the selected values are reset; the init collectors then empty each text field whose
     * selected value actually changed.
     */
    fun clearAllSelection() {
        selectedMinPrice.value = 0
        selectedMaxPrice.value = 0
    }

    /**
     * Reads the text fields rather than the selected values, so input typed within the 100 ms
     * debounce window is still included.
     */
    fun onApplyClick() = viewModelScope.launch {

        val selectedMinPrice = lowestPriceText.value.toIntOrNull()?.takeIf { it > 0 }
        val selectedMaxPrice = highestPriceText.value.toIntOrNull()?.takeIf { it > 0 }

        // Validating the input values (lowest value should not be greater than highest value)
        if (selectedMinPrice != null && selectedMaxPrice != null && selectedMinPrice > selectedMaxPrice) {
            _showInvalidRangeDialogEvent.emit(Unit)
            return@launch
        }

        var selectedPriceRange: List<SearchFilterOptionItem> = emptyList()

        // Checking whether user has selected any range
        if (selectedMinPrice != null || selectedMaxPrice != null) {

            // An open bound becomes an empty side, so min 100 with no max gives "100-", which the
            // constructor parses back as 100 and 0.
            val filterOptionItem = SearchFilterOptionItem(
                value = "${selectedMinPrice ?: ""}-${selectedMaxPrice ?: ""}",
                displayName = ""
            )

            selectedPriceRange = listOf(filterOptionItem)
        }

        // Checking whether there is any difference between initially selected range and the current selected range
        val shouldApply = (initialSelectedPriceRange.toSet() != selectedPriceRange.toSet())

        // Emits null when the new list equals the initial selection when both are compared as
        // sets.
        _applyEvent.emit(selectedPriceRange.takeIf { shouldApply })
    }

    /**
     * Only the selected values are set; the text fields pick up the new bounds through the init
     * collectors.
     */
    fun selectPriceRange(item: ExploreRemakeFilterPriceRangeItem) {
        selectedMinPrice.value = item.item.minPrice ?: 0
        selectedMaxPrice.value = item.item.maxPrice ?: 0
    }

    companion object {

        /**
         * The SavedStateHandle comes from the creation extras, which must supply the two arguments
         * read above.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {

            initializer {
                ExploreRemakeFilterPriceViewModel(savedStateHandle = createSavedStateHandle())
            }
        }
    }
}
