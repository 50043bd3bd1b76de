/*
 * Holds a bottom padding value, starting at 0, that one component sets through updatePaddingBottom
 * and others observe through the paddingBottom StateFlow.
 */
package com.fenradex.controller.boostRemake.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BoostRemakeViewModel: ViewModel() {
    private val _paddingBottom = MutableStateFlow(0)
    val paddingBottom: StateFlow<Int> = _paddingBottom.asStateFlow()

    fun updatePaddingBottom(padding: Int) {
        _paddingBottom.value = padding
    }
}
