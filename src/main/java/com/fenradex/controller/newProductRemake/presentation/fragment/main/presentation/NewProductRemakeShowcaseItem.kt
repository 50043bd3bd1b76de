/*
 * Entries of the image showcase list. Item carries one image with its upload state and its cover
 * and drag flags. PlaceholderItem and AddItem are single objects that hold no data, so there is
 * only one of each.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

sealed interface NewProductRemakeShowcaseItem {
    data class Item(
        val tempImageId: String,
        val image: NewProductRemakeImage,
        val imageUploadState: ImageUploadState,
        val isCoverImage: Boolean,
        val isDragStarted: Boolean,
        val isCurrentDragging: Boolean
    ) : NewProductRemakeShowcaseItem
    data object PlaceholderItem : NewProductRemakeShowcaseItem
    data object AddItem : NewProductRemakeShowcaseItem
}
