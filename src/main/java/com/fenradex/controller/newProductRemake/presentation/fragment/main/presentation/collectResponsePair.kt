/*
 * Collects the activity view model's response flow and drops null values, so
 * SetupInitialDataCollector only ever receives non-null responses.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun NewProductRemakeFragment.collectResponsePair() {
    activityViewModel.responsePair
        .filterNotNull()
        .collect(SetupInitialDataCollector(this@collectResponsePair))
}
