/*
 * Models the entries of the product image showcase list: an image entry, a placeholder and an add
 * entry. Item overrides equality. Two items count as equal when their ids, cover flag and drag
 * flags match and both or neither upload state is Erroneous, even if other image fields or the
 * exact state differ. The adapter's diff callback compares contents with this equality, so it
 * decides whether a row gets rebound.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

sealed interface NewProductRemakeShowcaseItem {
    data class Item(
        val tempImageId: String,
        val image: NewProductRemakeImage,
        val isCoverImage: Boolean,
        val isDragStarted: Boolean,
        val isCurrentDragging: Boolean
    ) : NewProductRemakeShowcaseItem {
        // Images are compared by id and by whether their upload state is erroneous
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as Item

            if (tempImageId != other.tempImageId) return false
            if (image.imageId != other.image.imageId) return false
            // A state change that moves into or out of Erroneous makes the items unequal, while a
            // change between two non-Erroneous states leaves them equal.
            if (image.imageUploadState is ImageUploadState.Erroneous != other.image.imageUploadState is ImageUploadState.Erroneous) return false
            if (isCoverImage != other.isCoverImage) return false
            if (isDragStarted != other.isDragStarted) return false
            if (isCurrentDragging != other.isCurrentDragging) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tempImageId.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + isCoverImage.hashCode()
            result = 31 * result + isDragStarted.hashCode()
            result = 31 * result + isCurrentDragging.hashCode()
            return  result
        }
    }

    /**
     * These are singletons, so any two placeholder entries, or any two add entries, are equal to
     * each other.
     */
    data object PlaceholderItem : NewProductRemakeShowcaseItem
    data object AddItem : NewProductRemakeShowcaseItem
}
