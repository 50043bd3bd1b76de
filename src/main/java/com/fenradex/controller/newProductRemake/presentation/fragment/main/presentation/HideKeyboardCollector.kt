/*
 * Hides the keyboard from the fragment's root view on each signal it collects.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.util.extension.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

internal class HideKeyboardCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, so only the arrival of an emission matters.
     */
    override suspend fun emit(value: Unit) = with(fragment){
        binding.root.hideKeyboard()
    }
}
