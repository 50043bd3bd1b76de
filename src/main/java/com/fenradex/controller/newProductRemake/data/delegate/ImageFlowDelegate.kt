/*
 * Holds the ordered list of product images in a StateFlow and serves it as a delegated property of
 * NewProductRemakeStateRepository, so the repository exposes the flow while only this class writes
 * to it. Each method that changes the list runs one MutableStateFlow.update, so the change applies
 * to the latest list, and the lambda may run again if another writer changed the list first. The
 * upload-state methods find an image by imageId and move it to another ImageUploadState variant
 * while keeping its uri. updateImagesFlow and getRemovedItems compare the list with a newly
 * supplied one, and the reordering methods call setPriorities so that upload priority follows
 * position.
 */
package com.fenradex.controller.newProductRemake.data.delegate

import android.net.Uri
import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeImageUploadResponse
import com.fenradex.controller.newProductRemake.data.model.UploadedImage
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.util.extension.move
import com.fenradex.util.extension.safeRemoveAt
import com.fenradex.util.extension.safeSet
import com.fenradex.util.extension.swap
import com.fenradex.util.extension.replaceFirst
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Property delegate: reading returns the internal flow itself, and writing copies the given flow's
 * current value into it.
 */
class ImageFlowDelegate : ReadWriteProperty<NewProductRemakeStateRepository, StateFlow<List<NewProductRemakeImage>>> {

    /**
     * Starts empty. Methods replace the whole list, except setPriorities, which assigns priority
     * on the existing items.
     */
    private val _imagesFlow: MutableStateFlow<List<NewProductRemakeImage>> = MutableStateFlow(emptyList())

    override fun getValue(thisRef: NewProductRemakeStateRepository, property: KProperty<*>): StateFlow<List<NewProductRemakeImage>> = _imagesFlow

    internal fun swapImages(from: Int, to: Int) {
        // Priorities are recomputed after the swap because index 0 gets High. For example,
        // swapping 0 and 2 in three upload-ready images makes the former third image High and the
        // former first image Low.
        _imagesFlow.update { images ->
            images.swap(from, to).setPriorities()
        }
    }

    internal fun addImage(newImage: NewProductRemakeImage) {
        _imagesFlow.update {
            // No priority is recalculated and imageId is not checked for duplicates, so an
            // appended image keeps the priority it came with.
            it + newImage
        }
    }

    internal fun removeImage(index: Int) {
        _imagesFlow.update {
            it.safeRemoveAt(index)
        }
    }

    internal fun setShowcaseImage(image: NewProductRemakeImage) {
        _imagesFlow.update {
            // update is inline, so this return leaves setShowcaseImage itself. An unknown imageId
            // therefore leaves the flow unchanged and emits nothing.
            val imageToRemove = it.firstOrNull { item -> item.imageId == image.imageId } ?: return
            // The matching item from the current list, not the argument, goes to index 0.
            // Priorities are then recomputed, so it becomes High only if it is ready to upload.
            it.move(0, imageToRemove).setPriorities()
        }
    }

    internal fun setFirstImagePriorityToHigh() {
        _imagesFlow.update {
            // An empty list returns from the method with nothing emitted. Unlike setPriorities,
            // this sets High whatever the upload state is and leaves the other priorities as they
            // are.
            val image = it.firstOrNull() ?: return
            it.replaceFirst(image.copy(priority = NewProductRemakeImage.Priority.High))
        }
    }

    internal fun updateImageStateAsSuccess(image: NewProductRemakeImage, response: NewProductRemakeImageUploadResponse) {
        _imagesFlow.update { imageList ->
            val index = imageList.indexOfFirst { it.imageId == image.imageId }
            // An unknown imageId gives index -1, and the list is returned unchanged.
            if (index != -1) {
                val selectedImage = imageList.getOrNull(index) ?: return
                // Only an image still in Uploading can become Success. A response for an image in
                // any other state returns from the method and leaves the flow untouched.
                if (selectedImage.imageUploadState !is ImageUploadState.Uploading) return
                // The uri is carried into Success with the uploaded image from the response.
                val imgUri = selectedImage.imageUploadState.asHasUri!!.imgUri
                imageList.safeSet(index, selectedImage.copy(
                    imageUploadState = ImageUploadState.Success(imgUri, response.uploadedImage)
                ))
            } else {
                imageList
            }
        }
    }

    internal fun updateImageStateAsReadyToUpload(image: NewProductRemakeImage) {
        _imagesFlow.update { imageList ->
            val index = imageList.indexOfFirst { it.imageId == image.imageId }
            if (index != -1) {
                val selectedImage = imageList.getOrNull(index) ?: return
                // There is no state check here, so any state that exposes a uri through asHasUri
                // is reset to ReadyToUpload.
                val imgUri = selectedImage.imageUploadState.asHasUri!!.imgUri
                imageList.safeSet(index, selectedImage.copy(
                    imageUploadState = ImageUploadState.ReadyToUpload(imgUri)
                ))
            } else {
                imageList
            }
        }
    }

    internal fun updateImageStateAsError(image: NewProductRemakeImage, errorMessage: String?) {
        _imagesFlow.update { imageList ->
            val index = imageList.indexOfFirst { it.imageId == image.imageId }
            if (index != -1) {
                val selectedImage = imageList.getOrNull(index) ?: return
                // Only states that implement CanProduceError accept the error. Any other state
                // returns early and leaves the list as it was.
                if (selectedImage.imageUploadState !is ImageUploadState.CanProduceError) return
                val imgUri = selectedImage.imageUploadState.asHasUri!!.imgUri
                // A null errorMessage falls back to a fixed message.
                imageList.safeSet(index, selectedImage.copy(
                    imageUploadState = ImageUploadState.Error(
                        imgUri = imgUri,
                        errorMessage = errorMessage ?: "Bağlantında bir sorun olabilir. Yeniden dene ya da başka bir fotoğraf ekle."
                    )
                ))
            } else {
                imageList
            }
        }
    }

    internal fun updateImageStateAsUploading(image: NewProductRemakeImage) {
        _imagesFlow.update { imageList ->
            val index = imageList.indexOfFirst { it.imageId == image.imageId }
            if (index != -1) {
                val selectedImage = imageList.getOrNull(index) ?: return
                // isOkToUpload controls this change, so an image that fails it is never marked
                // Uploading.
                if (!selectedImage.isOkToUpload()) return
                val imgUri = selectedImage.imageUploadState.asHasUri!!.imgUri
                imageList.safeSet(index, selectedImage.copy(
                    imageUploadState = ImageUploadState.Uploading(imgUri)
                ))
            } else {
                imageList
            }
        }
    }

    internal fun updateImageStateAsInvalidSize(image: NewProductRemakeImage) {
        _imagesFlow.update { imageList ->
            val index = imageList.indexOfFirst { it.imageId == image.imageId }
            val selectedImage = imageList[index]
            val imgUri = imageList[index].imageUploadState.asHasUri!!.imgUri
            // InvalidSize keeps the uri and carries a fixed message, and no earlier state is
            // required.
            imageList.safeSet(index, selectedImage.copy(
                imageUploadState = ImageUploadState.InvalidSize(
                    imgUri = imgUri,
                    errorMessage = "Seçtiğin fotoğraf çok küçük görünüyor. Ürünün daha iyi görünmesi için daha büyük bir fotoğraf eklemelisin."
                )
            ))
        }
    }

    internal fun updateImagesFlow(newList: List<NewProductRemakeImage>) {
        // Order and membership follow newList, while matched items keep their current state and
        // priority. For example, if the old list has uri A in Success and the new list has A in
        // ReadyToUpload plus B, the result is the old A in Success, then the new B.
        _imagesFlow.update { oldList ->
            getNewItems(oldList, newList)
        }
    }

    /**
     * This returns each current item with a uri that no newList item shares.
     */
    internal fun getRemovedItems(newList: List<NewProductRemakeImage>): List<NewProductRemakeImage> {
        // Reads a snapshot outside update, so a change made after this line is not taken into
        // account.
        val oldList = _imagesFlow.value
        val removedItems = mutableListOf<NewProductRemakeImage>()

        oldList.forEach { oldItem ->
            val oldItemUri = (oldItem.imageUploadState as? ImageUploadState.HasUri)?.imgUri ?: return@forEach
            // A null result means no newList item has this uri.
            val removedItem = getRemovedItemByUri(oldItemUri, newList)
            if (removedItem == null) {
                removedItems.add(oldItem)
            }
        }

        return removedItems
    }

    private fun getRemovedItemByUri(imageUri: Uri, newList: List<NewProductRemakeImage>): NewProductRemakeImage? {
        // Compares against getUri(), so a newList item whose state has no uri can never match.
        return newList.firstOrNull { it.getUri() == imageUri }
    }

    private fun getRemovedItemByImage(image: UploadedImage, newList: List<NewProductRemakeImage>): NewProductRemakeImage? {
        return newList.firstOrNull { it.imageUploadState.asHasImage?.image == image }
    }

    /**
     * Maps each item of the new list to the matching item of the current list (by uri or by
     * uploaded image id), keeping the new item when there is no match. Items whose state has
     * neither a uri nor an uploaded image are dropped.
     */
    private fun getNewItems(oldList: List<NewProductRemakeImage>, newList: List<NewProductRemakeImage>): List<NewProductRemakeImage> {
        val adjustedList = mutableListOf<NewProductRemakeImage>()

        newList.forEach { newItem ->
            val adjustedItem = when (newItem.imageUploadState) {
                is ImageUploadState.HasUri -> {
                    // when takes the first matching branch, so a state that is both HasUri and
                    // HasImage is matched by uri.
                    getNewItemByUri(oldList, newItem)
                }
                is ImageUploadState.HasImage -> {
                    getNewItemByImage(oldList, newItem)
                }
                else -> return@forEach
            }

            adjustedList.add(adjustedItem)
        }

        return adjustedList
    }

    private fun getNewItemByUri(
        currentList: List<NewProductRemakeImage>,
        newItem: NewProductRemakeImage
    ): NewProductRemakeImage {
        // A uri match returns the current item and keeps its progress. For example, an image
        // already Uploading stays Uploading even when newItem is ReadyToUpload.
        return currentList.firstOrNull { it.getUri() == newItem.imageUploadState.asHasUri?.imgUri }
            ?: return newItem
    }

    private fun getNewItemByImage(
        currentList: List<NewProductRemakeImage>,
        newItem: NewProductRemakeImage
    ): NewProductRemakeImage {
        return currentList.firstOrNull {
            // Matches on the uploaded image's id rather than comparing the whole image objects.
            it.imageUploadState.asHasImage?.image?.id == newItem.imageUploadState.asHasImage?.image?.id
        } ?: return newItem
    }

    /**
     * Sets priority in place on the receiver's items and returns the same list. Index 0 gets High,
     * other upload-ready items get Low, and items not ready to upload get None. For example,
     * ready, not ready, ready becomes High, None, Low, and if index 0 is not ready, no item is
     * High.
     */
    private fun List<NewProductRemakeImage>.setPriorities(): List<NewProductRemakeImage> {
        forEachIndexed { index, newProductRemakeImage ->
            if (newProductRemakeImage.isOkToUpload()) {
                newProductRemakeImage.priority =
                    if (index == 0) NewProductRemakeImage.Priority.High
                    else NewProductRemakeImage.Priority.Low
            } else {
                newProductRemakeImage.priority = NewProductRemakeImage.Priority.None
            }
        }

        return this
    }

    override fun setValue(thisRef: NewProductRemakeStateRepository, property: KProperty<*>, value: StateFlow<List<NewProductRemakeImage>>) {
        // Takes only the current value, so later emissions of the assigned flow are not followed.
        _imagesFlow.value = value.value
    }
}
