/*
 * Models one image on the product remake screen as a Parcelable value that joins its source, its
 * upload state and a display priority. The getters read the URI, the URLs and the server id out of
 * the upload state. The two factories build local images that start out ready to upload.
 */
package com.fenradex.controller.newProductRemake.presentation.model

import android.net.Uri
import android.os.Parcelable
import com.fenradex.controller.newProductRemake.data.model.UploadedImage
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProductRemakeImage(
    val imageId: String = UUID.randomUUID().toString(),
    val imageSource: ImageSource,
    val imageUploadState: ImageUploadState,
    var priority: Priority,
) : Parcelable {
    enum class Priority {
        High,
        Low,
        None
    }

    fun getUri(): Uri? {
        return imageUploadState.asHasUri?.imgUri
    }

    val largeUrl: String?
        get() {
            val image: UploadedImage? = imageUploadState.asAlreadyUploaded?.image
            return image?.largeUrl
        }

    val smallUrl: String?
        get() {
            val image: UploadedImage? = imageUploadState.asAlreadyUploaded?.image
            return image?.smallUrl
        }

    /**
     * Gallery and Camera images count as temporary, and only Network images do not.
     */
    fun isTemp(): Boolean {
        return imageSource != ImageSource.Network
    }

    fun isOkToRemove(): Boolean = imageUploadState is ImageUploadState.CanBeRemoved

    fun isOkToUpload(): Boolean = imageUploadState is ImageUploadState.CanBeUploaded

    fun isErroneous(): Boolean = imageUploadState is ImageUploadState.Erroneous

    /**
     * Locally sourced images take the id from the success state and network images take it from
     * the already-uploaded state. The result is null whenever that lookup yields nothing.
     */
    val uploadedImageId: Int?
        get() {
            return when (imageSource) {
                ImageSource.Gallery,
                ImageSource.Camera -> imageUploadState.asSuccess?.image?.id

                ImageSource.Network -> imageUploadState.asAlreadyUploaded?.image?.id
            }
        }

    companion object {
        fun createGalleryItem(uri: Uri): NewProductRemakeImage {
            return NewProductRemakeImage(
                imageSource = ImageSource.Gallery,
                imageUploadState = ImageUploadState.ReadyToUpload(
                    imgUri = uri,
                ),
                priority = NewProductRemakeImage.Priority.Low
            )
        }

        /**
         * Camera images get High priority while gallery images get Low.
         */
        fun createCameraImage(uri: Uri): NewProductRemakeImage {
            return NewProductRemakeImage(
                imageSource = ImageSource.Camera,
                imageUploadState = ImageUploadState.ReadyToUpload(
                    imgUri = uri,
                ),
                priority = NewProductRemakeImage.Priority.High
            )
        }
    }
}
