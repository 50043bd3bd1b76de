/*
 * Wraps an image-list flow as a cold Flow<Boolean>, with the logic for each list kept in the
 * matching collector class.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces each image list to one Boolean, emitted once per upstream list directly into the
 * downstream collector.
 */
class NewProductRemakeCameraIsFirstImageNotErroneousFlow(
    private val upstream: Flow<List<NewProductRemakeImage>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new upstream collection with a new collector; it returns when
        // upstream completes, and upstream errors reach the caller.
        return upstream.collect(
            NewProductRemakeCameraIsFirstImageNotErroneousFlowCollector(collector)
        )
    }
}
