/*
 * Waits for the product's images to finish uploading, then submits the listing and turns the
 * server's answer into one-shot UI events. The constructor reads the submission payload and screen
 * type from saved state. The init block watches the shared image list until it settles and hands
 * the result to onImagesResult, which passes the uploaded ids to publishProduct. publishProduct
 * needs a session id from the listing state repository, sends the request, and routes a success,
 * rejection or warning to separate streams. Request failures go to either a validation-map stream
 * or a plain error stream.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.NewProductRemakePublishLoadingRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.NewProductRemakeUploadRequestModel
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.ProductSubmissionData
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.library.network.NewProductRemakeValidationField
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakePublishLoadingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stateRepository: NewProductRemakeStateRepository,
    private val listingStateRepository: NewProductRemakeListingStateRepository,
    private val publishLoadingRepository: NewProductRemakePublishLoadingRepository
) : ViewModel() {
    /**
     * The "payload" entry must be present, or this line throws when the ViewModel is created.
     */
    private val productSubmissionData = savedStateHandle.get<ProductSubmissionData>("payload")!!
    /**
     * A missing "screenType" entry falls back to Upload, and the chosen value is passed to the
     * repository along with the request.
     */
    private val screenType: NewProductRemakeScreenType =
        savedStateHandle.get<NewProductRemakeScreenType>("screenType") ?: NewProductRemakeScreenType.Upload

    /**
     * The shared flows below replay their last event to a collector that subscribes later. The
     * channels below instead suspend the sender until the UI receives the event.
     */
    private val _navigateToSuccessPageEvent = MutableSharedFlow<NewProductRemakeUploadResponse.SuccessItem>(replay = 1)
    val navigateToSuccessPageEvent: SharedFlow<NewProductRemakeUploadResponse.SuccessItem> = _navigateToSuccessPageEvent.asSharedFlow()
    private val _navigateToDeniedPageEvent = Channel<RejectionItem>()
    val navigateToDeniedPageEvent: Flow<RejectionItem> = _navigateToDeniedPageEvent.receiveAsFlow()
    private val _navigateToWarningPageEvent = MutableSharedFlow<NewProductRemakeUploadResponse.WarningItem>(replay = 1)
    val navigateToWarningPageEvent: SharedFlow<NewProductRemakeUploadResponse.WarningItem> = _navigateToWarningPageEvent.asSharedFlow()
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()
    private val _validationFailEvent = MutableSharedFlow<Map<NewProductRemakeValidationField, String>>(replay = 1)
    val validationFailEvent: SharedFlow<Map<NewProductRemakeValidationField, String>> = _validationFailEvent.asSharedFlow()

    /**
     * An emission is checked only when its id and upload-state pairs change. Because of take(1),
     * only the first list that passes the filter is handled, so later image changes never trigger
     * another publish.
     */
    init {
        // Wait until every image is uploaded or at least one upload has failed
        stateRepository.imagesFlow
            .distinctUntilChangedBy { list -> list.map { it.imageId to it.imageUploadState } }
            .filter { list ->
                list.all { it.uploadedImageId != null } || list.any { it.imageUploadState is ImageUploadState.Erroneous }
            }
            .map { list ->
                when {
                    // After the filter, a list with a missing uploaded id must also contain an
                    // erroneous image, so this branch yields null and the error call below is
                    // never reached. An empty list also passes the filter, because all() is true
                    // for it, and it is returned unchanged.
                    list.any { it.uploadedImageId == null } -> when {
                        list.any { it.imageUploadState is ImageUploadState.Erroneous } -> null
                        else -> error("This should not happen")
                    }
                    else -> list
                }
            }.take(1)
            .onEach(::onImagesResult)
            .launchIn(viewModelScope)
    }

    /**
     * A null list means at least one upload failed. An empty list gives a null coverImageId and
     * sends the second error instead. For ids [7, 3, 9], 7 becomes the cover and all three ids are
     * sent.
     */
    private suspend fun onImagesResult(images: List<NewProductRemakeImage>?) {
        if (images == null) {
            _errorEvent.send("Resimlerden bazıları yüklenemedi.")
            return
        }
        // Every uploaded id is set here, because the mapping step returns a list only when no id
        // is null.
        val imageIds = images.map { it.uploadedImageId!! }
        val coverImageId = imageIds.firstOrNull()
        if (coverImageId != null) {
            publishProduct(imageIds, coverImageId)
        } else {
            _errorEvent.send("En az bir resim yüklenmelidir.")
        }
    }

    /**
     * This launches a separate coroutine, so onImagesResult returns without waiting for the server
     * response.
     */
    private fun publishProduct(imageIds: List<Int>, coverImageId: Int) = viewModelScope.launch {
        try {
            // With no session id, the coroutine ends without emitting any event.
            val sessionId = listingStateRepository.sessionId.value ?: return@launch

            val requestModel = NewProductRemakeUploadRequestModel(
                productSubmissionData.title,
                productSubmissionData.description,
                productSubmissionData.conditionId,
                productSubmissionData.brandId,
                productSubmissionData.subCatId,
                productSubmissionData.sizeId,
                productSubmissionData.colorId,
                productSubmissionData.price,
                imageIds,
                coverImageId,
                productSubmissionData.ignoreWarning
            )

            val response = publishLoadingRepository.publishProduct(sessionId, requestModel, screenType)

            // Only the payload field for the returned status is read. Each branch ends without an
            // event when that field is null.
            when (response.status) {
                NewProductRemakeUploadResponse.Status.UPLOAD_SUCCESS -> {
                    val successData = response.success ?: return@launch
                    _navigateToSuccessPageEvent.emit(successData)
                }

                NewProductRemakeUploadResponse.Status.REJECTED -> {
                    val rejectionData = response.rejection ?: return@launch
                    _navigateToDeniedPageEvent.send(rejectionData)
                }

                NewProductRemakeUploadResponse.Status.UPLOAD_WARNING -> {
                    val uploadWarningData = response.warning ?: return@launch
                    _navigateToWarningPageEvent.emit(uploadWarningData)
                }
            }
        } catch (e: RequestException.MultiFieldError) {
            // A key that is not a constant name of NewProductRemakeValidationField maps to the
            // default of its first constant. When several keys land on the same field, toMap keeps
            // the last message.
            _validationFailEvent.emit(e.errors.map { entry ->
                runCatching { NewProductRemakeValidationField.valueOf(entry.key) }
                    .getOrDefault(NewProductRemakeValidationField.values().first().default) to entry.value
            }.toMap())
        } catch (e: RequestException) {
            // A null message is replaced with a fixed fallback text. Exceptions other than
            // RequestException are not caught here.
            _errorEvent.send(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

}
