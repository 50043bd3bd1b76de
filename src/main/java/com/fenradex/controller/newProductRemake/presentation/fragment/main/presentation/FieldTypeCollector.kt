/*
 * Forwards each field type emitted for next-empty-field navigation straight to the fragment's
 * navigateToField; the collector keeps no state of its own.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for navigation to next empty field events
 */
internal class FieldTypeCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<NewProductRemakeViewModel.FieldType> {

    override suspend fun emit(value: NewProductRemakeViewModel.FieldType) {
        fragment.navigateToField(value)
    }
}
