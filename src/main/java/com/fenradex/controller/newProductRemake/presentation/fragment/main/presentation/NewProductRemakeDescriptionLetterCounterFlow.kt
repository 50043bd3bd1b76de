/*
 * Adapts a flow of description text into a cold Flow<String>, passing the view model on to the
 * collector, which reads the limit.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each description into a "length/max" counter string, e.g. 80 chars with max 500 gives
 * "80/500".
 */
class NewProductRemakeDescriptionLetterCounterFlow(
    private val flow: Flow<String>,
    private val model: NewProductRemakeViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect creates a new collector and returns when the text flow completes.
        flow.collect(NewProductRemakeDescriptionLetterCounterFlowCollector(
            collector,
            model,
        )
        )
    }
}
