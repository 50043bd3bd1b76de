/*
 * Adapts a flow of title text into a cold Flow<Boolean>, with the comparison done by its
 * collector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true for every title longer than the repository's titleMaxLength, otherwise false.
 */
class NewProductRemakeTitleMaxLengthExceededFlow(
    private val flow: Flow<String>,
    private val model: NewProductRemakeViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call gets a new collector; errors in the title flow reach the caller.
        flow.collect(NewProductRemakeTitleMaxLengthExceededFlowCollector(
            collector,
            model,
        )
        )
    }
}
