/*
 * Forwards each error event from the view model to a ToastCollector bound to this fragment.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectErrorEvents() {
    viewModel.errorEvent.collect(ToastCollector(this))
}
