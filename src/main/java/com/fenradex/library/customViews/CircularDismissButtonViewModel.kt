/*
 * Holds one lifted flag as a StateFlow that starts at false. CircularDismissButton's listeners
 * write it through setLifted, and isLifted exposes it read-only for the binding.
 */
package com.fenradex.library.customViews

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CircularDismissButtonViewModel : ViewModel(){
    private val _isLifted = MutableStateFlow(false)
    private val isLifted: StateFlow<Boolean> = _isLifted.asStateFlow()

    fun isLifted() = isLifted
    fun setLifted(isLifted: Boolean) {
        this._isLifted.value = isLifted
    }
}
