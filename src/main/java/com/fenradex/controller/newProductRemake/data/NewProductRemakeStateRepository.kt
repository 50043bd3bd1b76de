/*
 * Keeps the images of a product listing being edited and uploads them to the backend in the
 * background. Images enter through addImage or setImages and are stored in the flow held by
 * ImageFlowDelegate. Those ready to upload also go into a queue grouped and ordered by priority,
 * which startUploading runs with tryUploadImage as the task. Each upload downsizes and processes
 * the bytes, then sends them with a session id that waits until the listing repository publishes a
 * non-null value. Removals cancel queued work, delete uploaded copies from the backend, drop the
 * image locally and emit its former index.
 */
package com.fenradex.controller.newProductRemake.data

import android.content.Context

import com.fenradex.controller.newProductRemake.data.delegate.ImageFlowDelegate
import com.fenradex.controller.newProductRemake.data.delegate.ImageProcessingDelegate
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.core.datastructure.BatchedConcurrentQueueManager
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.RequestException
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.exceptions.ImageConversionException
import com.fenradex.util.exceptions.ImageInvalidSizeException

import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@ActivityRetainedScoped
class NewProductRemakeStateRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val remoteDataSource: NewProductRemakeRemoteDataSource,
    private val listingStateRepository: NewProductRemakeListingStateRepository
) {

    private val imageProcessingDelegate = ImageProcessingDelegate()
    private val imageFlowDelegate = ImageFlowDelegate()

    /**
     * Carries the list index of each locally removed image. With no replay, an index emitted while
     * nothing collects is not kept for later collectors.
     */
    private val _imageDeleteEvent = MutableSharedFlow<Int>()
    val imageDeleteEvent: SharedFlow<Int> = _imageDeleteEvent
    /**
     * Images are grouped and sorted by their priority, so reorder is called after the list order
     * changes to re-sort queued work.
     */
    private val queueManager = BatchedConcurrentQueueManager<NewProductRemakeImage, NewProductRemakeImage.Priority>(
        groupBy = { it.priority },
        comparator = { item1, item2 -> item1.priority.compareTo(item2.priority) }
    )

    val imagesFlow: StateFlow<List<NewProductRemakeImage>> by imageFlowDelegate

    /**
     * Every image is shown in the list, but only images passing isOkToUpload are queued for
     * upload.
     */
    suspend fun addImage(image: NewProductRemakeImage) {

        imageFlowDelegate.addImage(image)

        if (image.isOkToUpload()) {
            queueManager.enqueue(image)
        }
    }

    suspend fun removeImage(image: NewProductRemakeImage) {
        // Queued work is cancelled before any deletion, and backend errors are swallowed in
        // removeFromBackend, so the local removal below still runs.
        queueManager.cancelTaskFor(image)

        if (image.isTemp()) {
            removeFromBackend(image)
        }

        removeLocally(image)
    }

    suspend fun setImages(newList: List<NewProductRemakeImage>) {

        // Removed items must be found against the current list, before updateImagesFlow replaces
        // it.
        handleRemovedItems(newList)
        imageFlowDelegate.updateImagesFlow(newList)
        enqueueImagesFlow()
    }

    suspend fun setShowcaseImage(image: NewProductRemakeImage) {
        imageFlowDelegate.setShowcaseImage(image)
        queueManager.reorder()
    }

    suspend fun startUploading() {
        queueManager.start(2, ::tryUploadImage)
    }

    suspend fun swapImages(from: Int, to: Int) {
        imageFlowDelegate.swapImages(from, to)
        queueManager.reorder()
    }

    /**
     * The retry runs directly in the caller's coroutine instead of waiting in the queue.
     */
    suspend fun tryAgainImageUpload(image: NewProductRemakeImage) {
        imageFlowDelegate.updateImageStateAsReadyToUpload(image)
        tryUploadImage(image)
    }

    private suspend fun enqueueImagesFlow() {
        imagesFlow.value.filter { it.isOkToUpload() }.also {
            queueManager.enqueue(it)
        }
    }

    private suspend fun getSessionId(): String {
        // Suspends until the listing repository has a non-null session id.
        return listingStateRepository.sessionId.filterNotNull().first()
    }

    private suspend fun handleRemovedItems(newList: List<NewProductRemakeImage>) {

        imageFlowDelegate.getRemovedItems(newList).also { removedItems ->
            queueManager.cancelAllTasksFor(removedItems)
            // Backend failures here do not stop the new list from being applied.
            try {
                removeFromBackend(removedItems)
            } catch (_: RequestException) {
            }
        }
    }

    private suspend fun removeFromBackend(image: NewProductRemakeImage) {
        // Only images that already have an uploaded id have anything to delete on the backend.
        image.uploadedImageId?.toInt()?.let { id ->
            try {
                getSessionId().also { sessionId ->
                    remoteDataSource.removeImage(sessionId, id)
                }
            } catch (_: RequestException) {
            }
        }
    }

    private suspend fun removeFromBackend(images: List<NewProductRemakeImage>) {
        images.forEach { removeFromBackend(it) }
    }

    private suspend fun removeLocally(image: NewProductRemakeImage) {
        // If no image has a matching imageId, the index is -1, and that value is passed on and
        // emitted.
        imagesFlow.value.indexOfFirst { it.imageId == image.imageId }.also { index ->
            imageFlowDelegate.removeImage(index)
            _imageDeleteEvent.emit(index)

            // When the head of the list is removed, the image that moves into first place has its
            // priority raised through the delegate.
            if (index == 0) {
                imageFlowDelegate.setFirstImagePriorityToHigh()
            }

            queueManager.remove(image)
        }
    }

    private suspend fun tryUploadImage(image: NewProductRemakeImage) {
        // Checked again at run time because a queued image's state may have changed since it was
        // enqueued.
        if (!image.isOkToUpload()) {
            return
        }

        getSessionId().also { sessionId ->
            uploadImage(image, sessionId)
        }
    }

    private suspend fun uploadImage(image: NewProductRemakeImage, sessionId: String) {
        try {

            imageFlowDelegate.updateImageStateAsUploading(image)

            // A null uri is passed when the image's upload state does not carry one.
            val (width, height, bytes) = imageProcessingDelegate.downSizeImage(
                image.imageUploadState.asHasUri?.imgUri,
                applicationContext
            )
            // The dimensions checked are those of the downsized image, not the original.
            imageProcessingDelegate.ensureImageSizeIsValid(width, height)

            imageProcessingDelegate.processImage(
                jpegBytes = bytes,
                uid = PerstntSharedPref.getUserId(),
                sessionId = sessionId,
                applicationContext = applicationContext
            ).also {

                // The endpoint depends on the image's source, and the response is stored with the
                // success state.
                remoteDataSource.uploadImage(image.imageSource.endpointValue, sessionId, it).also { response ->
                    imageFlowDelegate.updateImageStateAsSuccess(image, response)
                }
            }

        } catch (e: ImageConversionException) {
            imageFlowDelegate.updateImageStateAsError(image, e.message)
            // Only conversion failures are logged; size and request failures just set the image's
            // state.
            FenradexLogger.capture(e)
        } catch (_: ImageInvalidSizeException) {
            imageFlowDelegate.updateImageStateAsInvalidSize(image)
        } catch (e: RequestException) {
            // The generic error message is not passed on
            imageFlowDelegate.updateImageStateAsError(
                image = image,
                errorMessage = e.message.takeIf { it != "Bir hata oluştu" }
            )
        }
    }
}
