/*
 * Turns each emitted image list into the positions of images whose upload state is Erroneous,
 * emitting once for each upstream list.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ErroneousImageIndicesFlow(
    private val source: Flow<List<NewProductRemakeImage>>,
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        source.collect { images ->
            collector.emit(
                images.mapIndexedNotNull { index, image ->
                    if (image.imageUploadState is ImageUploadState.Erroneous) {
                        index
                    } else {
                        null
                    }
                },
            )
        }
    }
}
