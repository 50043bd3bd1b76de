/*
 * Adapts a flow of title text into a cold Flow<String>, handing the view model to the collector,
 * which reads the title limit.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each title into a "length/max" counter string, e.g. 12 chars with max 40 gives "12/40".
 */
class NewProductRemakeTitleLetterCounterFlow(
    private val flow: Flow<String>,
    private val model: NewProductRemakeViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Returns when the title flow completes.
        flow.collect(NewProductRemakeTitleLetterCounterFlowCollector(
            collector,
            model,
        )
        )
    }
}
