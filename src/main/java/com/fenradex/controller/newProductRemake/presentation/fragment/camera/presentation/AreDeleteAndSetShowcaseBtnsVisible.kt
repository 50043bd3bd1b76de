/*
 * Shows the delete and set-showcase buttons only when an image is selected and that image has no
 * erroneous upload state.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

internal fun areDeleteAndSetShowcaseBtnsVisible(
    selectedImage: NewProductRemakeImage?,
    erroneousImageUploadState: ImageUploadState?
): Boolean {
    return selectedImage != null && erroneousImageUploadState == null
}
