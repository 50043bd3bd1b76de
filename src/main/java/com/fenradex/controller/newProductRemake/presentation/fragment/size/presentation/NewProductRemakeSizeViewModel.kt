/*
 * Holds the size screen's state. It reads the navigation arguments once, at construction, and
 * turns them into rows that each carry a selected flag. Separately, it tracks a lifted flag that
 * callers set through updateLiftState.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.model.NewProductRemakeSizeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel()
class NewProductRemakeSizeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws if the handle has no non-null "sizes" entry.
     */
    private val args = NewProductRemakeSizeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _isLifted = MutableStateFlow(false)
    val isLifted: StateFlow<Boolean> = _isLifted.asStateFlow()

    fun updateLiftState(isLifted: Boolean) {
        _isLifted.value = isLifted
    }

    /**
     * A row is selected only when its id equals selectedSizeId. For example, with the default -1,
     * sizes with ids 3 and 5 give two unselected rows.
     */
    private val _sizes = MutableStateFlow(args.sizes.map { NewProductRemakeSizeItem(it, it.id == args.selectedSizeId) })
    val sizes: StateFlow<List<NewProductRemakeSizeItem>> = _sizes.asStateFlow()

}
