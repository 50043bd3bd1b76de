/*
 * Parcelable sealed set of picker entries: an empty marker, an album with a cover and an image
 * count, or a picture carrying its selection flag and index.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.net.Uri
import android.os.Parcelable
import com.fenradex.util.extension.formatWithDots
import kotlinx.parcelize.Parcelize

sealed interface ExploreImageSearchItem: Parcelable {

    /**
     * Gives null for NoItem and albums, so callers can pick out pictures without a type check.
     */
    val asGalleryPictureItem: GalleryPictureItem?
        get() = this as? GalleryPictureItem

    @Parcelize
    data object NoItem: ExploreImageSearchItem

    @Parcelize
    data class GalleryAlbumItem(
        val id: Long,
        val name: String,
        val coverImageUri: Uri?,
        val imageCount: Int
    ): ExploreImageSearchItem {
        val count get() = imageCount.formatWithDots()
    }

    @Parcelize
    data class GalleryPictureItem(
        val imageUri: Uri,
        val isSelected: Boolean = false,
        val selectionIndex: Int = 0
    ): ExploreImageSearchItem

}
