/*
 * Wraps one chosen image's source with an id and type-checks that source in its accessors, so
 * callers never cast it themselves.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.net.Uri
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.UUID

/**
 * The default id is a fresh random UUID for each construction and is part of data class equality,
 * so two items with the same source are equal only when their ids match.
 */
@Parcelize
data class ExploreSelectedImageItem(
    val id: String = UUID.randomUUID().toString(),
    val imageSource: ExploreImageSource
) : Parcelable {

    // Helpers to extract data without casting
    val imageUri: Uri? get() = when (imageSource) {
        is ExploreImageSource.GalleryImage -> imageSource.uri
        is ExploreImageSource.CameraImage -> imageSource.uri
        else -> null
    }

    val imageUrl: String? get() = (imageSource as? ExploreImageSource.NetworkImage)?.url

    // Safe casts to the source's capability interfaces, null when not supported
    val asHasUri: ExploreImageSource.HasUri? get() = imageSource as? ExploreImageSource.HasUri
    val asHasUrl: ExploreImageSource.HasUrl? get() = imageSource as? ExploreImageSource.HasUrl

    val isGalleryImage: Boolean get() = imageSource is ExploreImageSource.GalleryImage
    val isCameraImage: Boolean get() = imageSource is ExploreImageSource.CameraImage
    val isNetworkImage: Boolean get() = imageSource is ExploreImageSource.NetworkImage
}
