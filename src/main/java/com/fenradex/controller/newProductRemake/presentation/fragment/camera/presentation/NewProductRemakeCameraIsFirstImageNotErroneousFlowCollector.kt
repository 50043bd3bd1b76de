/*
 * Computes the first-image check for each image list and forwards the result downstream,
 * suspending until downstream has taken it.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.coroutines.flow.FlowCollector

/**
 * A non-erroneous first image already satisfies the any() term, so the result equals: the list has
 * a first image and that image is not erroneous.
 */
class NewProductRemakeCameraIsFirstImageNotErroneousFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<NewProductRemakeImage>> {
    /**
     * An empty list emits false: the first-image check defaults to true, but any() is false. [ok,
     * erroneous] gives true; [erroneous, ok] gives false.
     */
    override suspend fun emit(value: List<NewProductRemakeImage>) {
        // True when the first image is not erroneous and at least one image is not erroneous
        return downstream.emit(
            (value.firstOrNull()?.let { image ->
                return@let image.isErroneous().not()
            } ?: true) && value.any { it.isErroneous().not() }
        )
    }
}
