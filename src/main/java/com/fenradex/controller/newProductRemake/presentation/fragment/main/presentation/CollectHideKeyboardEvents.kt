/*
 * Hides the soft keyboard each time the view model emits a hide-keyboard event.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectHideKeyboardEvents() {
    viewModel.hideKeyboardEvent.collect(HideKeyboardCollector(this))
}
