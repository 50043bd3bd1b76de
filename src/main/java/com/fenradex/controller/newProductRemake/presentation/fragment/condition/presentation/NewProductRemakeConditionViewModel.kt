/*
 * Builds the condition screen's state once, at construction, from the navigation arguments in the
 * injected SavedStateHandle. It exposes a list of selectable condition items and a lift flag as
 * read-only StateFlows.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model.NewProductRemakeConditionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NewProductRemakeConditionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * If conditions is missing or null, this throws and creation of the ViewModel fails.
     */
    private val args = NewProductRemakeConditionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _isLifted = MutableStateFlow<Boolean>(false)
    val isLifted: StateFlow<Boolean> = _isLifted.asStateFlow()
    /**
     * For example, ids 3, 5 and 7 with selectedConditionId 5 give flags false, true and false;
     * with the default -1, no item is flagged unless one has id -1.
     */
    private val _conditions = MutableStateFlow<List<NewProductRemakeConditionItem>>(args.conditions.map { NewProductRemakeConditionItem(it, it.id==args.selectedConditionId) })
    val conditions: StateFlow<List<NewProductRemakeConditionItem>> = _conditions.asStateFlow()

    fun updateLiftState(isLifted: Boolean){
        _isLifted.value = isLifted
    }
}
