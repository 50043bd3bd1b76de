/*
 * Converts upload states into optional title and message pairs through
 * ImageUploadErrorMessageCollector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<ImageUploadState?>.imageUploadErrorMessageFlow(): Flow<Pair<String, String?>?> = flow {
    collect(ImageUploadErrorMessageCollector(this))
}
