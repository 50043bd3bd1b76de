/*
 * Builds the screen state from navigation arguments held in the SavedStateHandle and exposes it as
 * read-only StateFlows. The color list is fixed at construction, while the lift flag changes only
 * through updateLiftState.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NewProductRemakeColorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Parsed at construction, so a handle without a non-null colors entry makes the ViewModel
     * creation throw.
     */
    private val args: NewProductRemakeColorFragmentArgs = NewProductRemakeColorFragmentArgs.fromSavedStateHandle(savedStateHandle)


    private val _isLifted = MutableStateFlow<Boolean>(false)
    val isLifted = _isLifted.asStateFlow()

    private val _colors = MutableStateFlow<List<NewProductRemakeColorItem>>(
        args.colors.map { NewProductRemakeColorItem(it, it.id == args.selectedColorId) }
    )
    val colors = _colors.asStateFlow()


    fun updateLiftState(isLifted: Boolean){
        _isLifted.value = isLifted
    }


}
