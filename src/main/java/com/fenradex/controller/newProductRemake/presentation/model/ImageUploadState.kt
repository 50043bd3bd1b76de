/*
 * Models an image's upload status as a sealed set of states, each Parcelable through @Parcelize so
 * it can be stored in a Bundle. Marker interfaces such as CanBeUploaded, CanBeRemoved and
 * CanProduceError group states by what they permit, so callers can test a capability with one type
 * check. The as-prefixed properties cast safely and return null when the state lacks that shape.
 */
package com.fenradex.controller.newProductRemake.presentation.model

import android.net.Uri
import android.os.Parcelable
import com.fenradex.controller.newProductRemake.data.model.UploadedImage
import kotlinx.parcelize.Parcelize

sealed interface ImageUploadState : Parcelable {

    /**
     * For example, asHasUri on AlreadyUploaded is null, since it alone holds no Uri.
     */
    val asHasUri : HasUri?
        get() = this as? HasUri
    val asHasImage : HasImage?
        get() = this as? HasImage
    val asSuccess : Success?
        get() = this as? Success
    val asAlreadyUploaded : AlreadyUploaded?
        get() = this as? AlreadyUploaded


    sealed interface HasUri {
        val imgUri : Uri
    }

    @Parcelize
    data class ReadyToUpload(
        override val imgUri: Uri
    ) : ImageUploadState, HasUri, CanBeUploaded, CanProduceError

    @Parcelize
    data class Uploading(
        override val imgUri: Uri
    ) : ImageUploadState, HasUri, CanProduceError

    sealed interface HasImage {
        val image : UploadedImage
    }

    @Parcelize
    data class Success(
        override val imgUri: Uri,
        override val image : UploadedImage
    ) : ImageUploadState, HasUri, HasImage, CanBeRemoved

    @Parcelize
    data class Error(
        override val imgUri: Uri,
        override val errorMessage: String
    ) : ImageUploadState, HasUri, CanBeUploaded, CanBeRemoved, Erroneous, CanProduceError

    /**
     * Not CanBeUploaded, unlike Error, though both carry an errorMessage.
     */
    @Parcelize
    data class InvalidSize(
        override val imgUri: Uri,
        override val errorMessage: String
    ) : ImageUploadState, HasUri, CanBeRemoved, Erroneous

    @Parcelize
    data class AlreadyUploaded(
        override val image: UploadedImage
    ) : ImageUploadState, HasImage, CanBeRemoved

    sealed interface Erroneous {
        val errorMessage : String
    }

    sealed interface CanBeUploaded
    sealed interface CanBeRemoved
    sealed interface CanProduceError

}
