/*
 * Turns a flow of image lists into a flow of each list's first image: collecting it collects
 * upstream through ImageFirstFlowCollector, which emits once per list.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageFirstFlow(
    private val upstream : Flow<List<NewProductRemakeImage>>
) : Flow<NewProductRemakeImage?> {
    override suspend fun collect(collector: FlowCollector<NewProductRemakeImage?>) {
        upstream.collect(ImageFirstFlowCollector(collector))
    }
}
