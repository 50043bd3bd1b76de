/*
 * Builds showcase grid items from the images and the id of the image being dragged, if any.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

suspend fun List<NewProductRemakeImage>.showcaseImages(newProductId : String?): List<NewProductRemakeShowcaseItem> {
    return buildList {
        if (this@showcaseImages.isEmpty()) {
            add(NewProductRemakeShowcaseItem.AddItem)
            // 0..3 is inclusive, so an empty list gives the add tile plus four placeholders.
            for(i in 0..3) {
                add(NewProductRemakeShowcaseItem.PlaceholderItem)
            }
        } else {
            // Index 0 is the cover; a non-null newProductId flags every item as drag-started, and
            // the image whose id matches it is the one being dragged.
            addAll(
                this@showcaseImages.mapIndexed { index, image ->
                    NewProductRemakeShowcaseItem.Item(
                        tempImageId = image.imageId,
                        image = image,
                        isCoverImage = index == 0,
                        isDragStarted = newProductId != null,
                        isCurrentDragging = image.imageId == newProductId
                    )
                }
            )
            // Three undragged images give four items; twenty give just twenty.
            if (this@showcaseImages.size < 20 && newProductId == null)
                add(NewProductRemakeShowcaseItem.AddItem)
        }
    }
}
