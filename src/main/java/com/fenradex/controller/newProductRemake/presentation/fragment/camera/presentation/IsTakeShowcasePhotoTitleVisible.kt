/*
 * Extension lambda on a Boolean flag that is true only when the flag is true and the image list is
 * empty.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

internal val isTakeShowcasePhotoTitleVisible: Boolean.(images: List<NewProductRemakeImage>) -> Boolean
    get() = { this && it.isEmpty() }
