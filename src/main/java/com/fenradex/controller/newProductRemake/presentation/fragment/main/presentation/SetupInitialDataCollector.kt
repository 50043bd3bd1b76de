/*
 * Passes each responses value it receives to the fragment view model's setupInitialData, so
 * initial form data is built from whatever the activity publishes; the collector itself neither
 * filters nor stores anything.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeResponses

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector: receives the responses and sets up initial data
 */
internal class SetupInitialDataCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<NewProductRemakeResponses> {

    override suspend fun emit(value: NewProductRemakeResponses) {
        fragment.viewModel.setupInitialData(value)
    }
}
