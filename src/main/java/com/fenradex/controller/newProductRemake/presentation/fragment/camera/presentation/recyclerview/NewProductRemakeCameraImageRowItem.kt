/*
 * Holds one slot of the camera image row: its kind, its position index, its selection flag and,
 * for image slots, the image whose upload state supplies a local uri or uploaded urls. equals is
 * written by hand, so the adapter's content diff compares only type, selection, image id and error
 * state.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview

import android.os.Parcelable
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProductRemakeCameraImageRowItem(
    val image: NewProductRemakeImage? = null,
    val isSelected: Boolean = false,
    val index: Int,
    val type: ImageRowItemType
): Parcelable {

    /**
     * Empty, but needed so the factory functions can be declared as extensions on
     * NewProductRemakeCameraImageRowItem.Companion.
     */
    companion object {}

    enum class ImageRowItemType {Image, Camera, Placeholder}

    fun isEmpty() = isCamera() || isPlaceholder()

    fun isCamera() = type == ImageRowItemType.Camera

    fun isImage() = type == ImageRowItemType.Image

    fun isPlaceholder() = type == ImageRowItemType.Placeholder

    /**
     * Each of these three getters is null when image is null or when any step of the chain yields
     * null.
     */
    val imageUri get() = image?.imageUploadState?.asHasUri?.imgUri

    val smallUrl get() = image?.imageUploadState?.asAlreadyUploaded?.image?.smallUrl

    val largeUrl get() = image?.imageUploadState?.asAlreadyUploaded?.image?.largeUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (NewProductRemakeCameraImageRowItem::class.java != other?.javaClass) return false

        other as NewProductRemakeCameraImageRowItem

        if (type != other.type) return false
        if (isSelected != other.isSelected) return false

        if (image?.imageId != other.image?.imageId) return false
        // Upload state counts only by whether it is Erroneous: with equal imageId, type and
        // selection, one Erroneous and one not gives false, and any other pair of states gives
        // true. index is not compared.
        if ((image?.imageUploadState is ImageUploadState.Erroneous) xor (other.image?.imageUploadState  is ImageUploadState.Erroneous) ) return false


        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + index
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewProductRemakeCameraImageRowItem(image=$image, isSelected=$isSelected, index=$index, type=$type)"
    }
}
