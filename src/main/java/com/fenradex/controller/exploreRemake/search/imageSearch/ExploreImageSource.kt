/*
 * Describes where a picture for image search comes from, as a parcelable sealed type: gallery and
 * camera picks carry a Uri, and a network image carries a URL string.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ExploreImageSource : Parcelable {
    interface HasUrl : Parcelable { val url: String }
    interface HasUri  : Parcelable { val uri:  Uri   }

    @Parcelize data class GalleryImage(override val uri: Uri) : ExploreImageSource, HasUri
    @Parcelize data class CameraImage (override val uri: Uri) : ExploreImageSource, HasUri
    @Parcelize data class NetworkImage(override val url: String) : ExploreImageSource, HasUrl
}
