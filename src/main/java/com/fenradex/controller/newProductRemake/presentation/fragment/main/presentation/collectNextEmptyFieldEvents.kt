/*
 * Routes every next-empty-field event from the view model to FieldTypeCollector, suspending for as
 * long as it collects.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectNextEmptyFieldEvents() {
    viewModel.navigateToNextEmptyFieldEvent.collect(
        FieldTypeCollector(this@collectNextEmptyFieldEvents)
    )
}
