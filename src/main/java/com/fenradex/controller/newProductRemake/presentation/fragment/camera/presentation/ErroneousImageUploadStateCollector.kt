/*
 * Passes each emitted image's upload state downstream when that state is
 * ImageUploadState.Erroneous, and null otherwise.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.coroutines.flow.FlowCollector

internal class ErroneousImageUploadStateCollector(
    private val collector: FlowCollector<ImageUploadState?>
) : FlowCollector<NewProductRemakeImage?> {

    override suspend fun emit(value: NewProductRemakeImage?) {
        // A null image, a null upload state and any non-Erroneous state each emit null.
        collector.emit(value?.imageUploadState?.let { if (it !is ImageUploadState.Erroneous) null else it })
    }
}
