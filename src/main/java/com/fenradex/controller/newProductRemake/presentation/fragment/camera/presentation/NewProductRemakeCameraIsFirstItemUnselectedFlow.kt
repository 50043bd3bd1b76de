/*
 * Adapts a flow of row-item lists into a cold Flow<Boolean>, leaving the decision for each list to
 * its collector class.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces each row-item list to one Boolean, emitted once per upstream list; only the first item
 * is inspected, the rest never matter.
 */
class NewProductRemakeCameraIsFirstItemUnselectedFlow(
    private val upstream: Flow<List<NewProductRemakeCameraImageRowItem>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call gets a new collector, so two collections share nothing; completion and
        // errors come straight from upstream.
        return upstream.collect(
            NewProductRemakeCameraIsFirstItemUnselectedFlowCollector(collector)
        )
    }
}
