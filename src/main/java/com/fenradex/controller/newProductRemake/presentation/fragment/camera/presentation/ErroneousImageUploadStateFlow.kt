/*
 * Turns a flow of possibly null images into their erroneous upload states, with null meaning none.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<NewProductRemakeImage?>.erroneousImageUploadStateFlow(): Flow<ImageUploadState?> = flow {
    // The wrapped flow is collected only when this flow is collected.
    collect(ErroneousImageUploadStateCollector(this))
}
