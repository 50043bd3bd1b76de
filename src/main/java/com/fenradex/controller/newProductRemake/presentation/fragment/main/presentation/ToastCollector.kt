/*
 * Shows each emitted string as a toast from the fragment, unchanged; any formatting must happen
 * before the text reaches this flow.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.util.extension.showToast

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for toast events
 */
internal class ToastCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.showToast(value)
    }
}
