/*
 * Drives a listing create or update screen: on creation it sends a listing-start analytics event,
 * starts image uploads whenever an image is ready, fetches initial data and, on Upload screens,
 * sends the uploaded cover image for moderation. Initial data and the moderation outcome are
 * merged into responsePair, which stays null while moderation is in progress or cancelled.
 * Moderation moves through ModerationProgress: fetchModeration sets InProgress, then Finished or
 * Error; callers can mark it Rejected, and a cover change after a rejection sets Cancelled.
 * One-shot navigation and error signals go out through shared flows and a channel.
 */
package com.fenradex.controller.newProductRemake.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.data.NewProductRemakeRepository
import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel.Status
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeResponses
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.ListingStartAnalyticsEvent
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeActivityViewModel @Inject constructor(
    private val repository: NewProductRemakeRepository,
    internal val stateRepository: NewProductRemakeStateRepository,
    private val listingStateRepository: NewProductRemakeListingStateRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read from saved state, defaulting to Upload; it decides whether moderation runs at all and
     * which response flow feeds responsePair.
     */
    val screenType: NewProductRemakeScreenType =
        savedStateHandle["screenType"] ?: NewProductRemakeScreenType.Upload

    /**
     * Acted on only after a successful initial-data response.
     */
    private val navigateToPrice: Boolean = savedStateHandle["NavigateToPrice"] ?: false

    val imagesFlow: StateFlow<List<NewProductRemakeImage>> = stateRepository.imagesFlow

    /**
     * Set only on INITIAL_DATA_SUCCESS; removeProduct needs it to find the product id.
     */
    private val _uploadInitialResponse =
        MutableStateFlow<NewProductRemakeUploadInitialDataResponseModel.InitialDataItem?>(null)

    val uploadInitialResponse =
        _uploadInitialResponse.asStateFlow()

    private val _moderationResponse = MutableStateFlow<NewProductRemakeUploadModerationResponse?>(null)
    val moderationResponse = _moderationResponse.asStateFlow()

    private val _isInitialDataFetching = MutableStateFlow<Boolean>(false)
    val isInitialDataFetching = _isInitialDataFetching.asStateFlow()

    /**
     * Starts true only for Upload screens; once setModerationNotNeeded clears it, the takeWhile in
     * handleModerationEvent ends moderation collection and updateModerationAsRejected stops doing
     * anything.
     */
    private var isModerationNeeded = screenType is NewProductRemakeScreenType.Upload

    enum class ModerationProgress {
        Idle, InProgress, Finished, Rejected, Cancelled, Error
    }

    /**
     * A Channel rather than a MutableSharedFlow, so send suspends until a collector takes the
     * value instead of dropping it when nobody is subscribed.
     */
    private val _productRemovedSuccessEvent = Channel<Unit>()
    val productRemovedSuccessEvent = _productRemovedSuccessEvent.receiveAsFlow()

    private val _navigateToPriceEvent = MutableSharedFlow<Unit>()
    val navigateToPriceEvent = _navigateToPriceEvent.asSharedFlow()

    private val moderationProgressFlow = MutableStateFlow(ModerationProgress.Idle)

    /**
     * True only while progress is Error, letting the response flow emit even without a moderation
     * result.
     */
    private val moderationFallback =
        moderationProgressFlow.map { progress -> progress == ModerationProgress.Error }
            .asStateFlow(initialValue = false)

    /**
     * For Upload, nothing is emitted until a moderation response exists or moderation has failed,
     * so responsePair waits; for Update the single null lets combine proceed as soon as initial
     * data arrives.
     */
    private val moderationResponseFlow: Flow<NewProductRemakeUploadModerationResponse?> = when (screenType) {
        is NewProductRemakeScreenType.Upload -> moderationResponse.combineTransform(
            moderationFallback,
        ) { response, fallback ->
            if (fallback || (response != null)) {
                emit(response)
            }
        }

        is NewProductRemakeScreenType.Update -> flowOf(null)
    }

    /**
     * combine emits only after all three sources have emitted once. Upload example: initial data
     * arrives, cover uploads, progress InProgress gives null; after postModeration returns,
     * Finished gives the pair of item and response.
     */
    val responsePair: StateFlow<NewProductRemakeResponses?> = combine(
        uploadInitialResponse.filterNotNull(),
        moderationResponseFlow,
        moderationProgressFlow,
    ) { item, response, moderationProgress ->
        when (moderationProgress) {
            // Cancelled follows a rejected moderation whose cover image was then replaced, so the
            // screen shows nothing until a new moderation result arrives.
            ModerationProgress.InProgress, ModerationProgress.Cancelled -> null
            else -> NewProductRemakeResponses(item, response)
        }
    }.asStateFlow(initialValue = null)

    /**
     * Emits the first image only once its upload state is Success; other lists are filtered out,
     * so the last successful cover is kept and the initial value is null.
     */
    val uploadedShowcaseCoverImage =
        imagesFlow.filter { list ->
            list.firstOrNull()?.imageUploadState is ImageUploadState.Success
        }.map { list ->
            list.first()
        }.asStateFlow(initialValue = null)

    /**
     * distinctUntilChanged keeps the same uploaded id from triggering moderation twice.
     */
    private val showcaseImageIdForModerationEvent =
        uploadedShowcaseCoverImage.filterNotNull().mapNotNull { it.uploadedImageId }
            .distinctUntilChanged()

    /**
     * Emits screenType once; shared lazily with no replay, so a subscriber arriving after that
     * emission gets nothing.
     */
    private var _navigateToMainFragmentEvent: Flow<NewProductRemakeScreenType> = flowOf(screenType)

    val navigateToMainFragmentEvent =
        _navigateToMainFragmentEvent.shareIn(viewModelScope, SharingStarted.Lazily)

    private val _navigateToPhoneVerificationPageEvent =
        MutableSharedFlow<NewProductRemakeUploadInitialDataResponseModel.PhoneVerificationItem>()

    val navigateToPhoneVerificationPageEvent =
        _navigateToPhoneVerificationPageEvent.asSharedFlow()

    private val _navigateToUpdateNotAllowedPageEvent =
        MutableSharedFlow<NewProductRemakeUploadInitialDataResponseModel.UpdateNotAllowedItem>()

    val navigateToUpdateNotAllowedPageEvent =
        _navigateToUpdateNotAllowedPageEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    private val _initialDataErrorEvent = MutableSharedFlow<String>()
    val initialDataErrorEvent = _initialDataErrorEvent.asSharedFlow()

    /**
     * Runs after every property above is initialised, so each flow these methods collect already
     * exists.
     */
    init {
        sendListingStartedEvent()
        collectImageFlows()
        fetchInitialData()
        handleModerationEvent()
        handleRejectedModeration()
    }

    private fun collectImageFlows() {
        viewModelScope.launch {
            // Re-checked on every image list change, so startUploading can be called many times.
            imagesFlow.collect { imageList ->
                if (imageList.any { it.isOkToUpload() }) stateRepository.startUploading()
            }
        }
    }

    /**
     * The finally clears the fetching flag on any exit, including cancellation or errors that are
     * not RequestException.
     */
    private fun fetchInitialData() = viewModelScope.launch {
        try {
            _isInitialDataFetching.value = true
            try {
                val model = repository.postInitialData(screenType)
                when (model.status) {
                    Status.INITIAL_DATA_SUCCESS -> {
                        // The not-null assertions rely on the repository filling the field that
                        // matches the returned status.
                        _uploadInitialResponse.value = model.initialData!!
                        listingStateRepository.onInitialDataResponse(model.initialData)
                        // Without a subscriber at this moment the emission is lost, since the
                        // shared flow has no replay.
                        if (navigateToPrice) _navigateToPriceEvent.emit(Unit)
                    }

                    Status.PHONE_VERIFICATION_REQUIRED -> _navigateToPhoneVerificationPageEvent.emit(
                        model.phoneVerification!!
                    )

                    Status.UPDATE_NOT_ALLOWED -> _navigateToUpdateNotAllowedPageEvent.emit(
                        model.updateNotAllowed!!
                    )
                }
            } catch (ex: RequestException) {
                // Request failures become an initial-data error event, with a fixed fallback text
                // when the exception has no message.
                _initialDataErrorEvent.emit(ex.message ?: "Bir hata oluştu")
            }
        } finally {
            _isInitialDataFetching.value = false
        }
    }

    /**
     * Each call launches its own coroutine; the response is stored before progress turns Finished,
     * so responsePair's final emission pairs the item with the new response.
     */
    private fun fetchModeration(imageId: Int) = viewModelScope.launch {
        try {
            moderationProgressFlow.value = ModerationProgress.InProgress
            val response = repository.postModeration(imageId)
            _moderationResponse.value = response
            moderationProgressFlow.value = ModerationProgress.Finished
        } catch (_: RequestException.CancellationException) {
            // cancelled request: progress is left unchanged
        } catch (_: RequestException) {
            // Error flips moderationFallback, so responsePair can emit the initial data with
            // whatever response is stored.
            moderationProgressFlow.value = ModerationProgress.Error
        }
    }

    private fun handleModerationEvent() {
        // The flag is checked for each new image id; once it is false the collection completes and
        // later covers are never moderated.
        showcaseImageIdForModerationEvent.takeWhile { isModerationNeeded }
            .onEach { imageId ->
                fetchModeration(imageId)
            }.launchIn(viewModelScope)
    }

    private fun handleRejectedModeration() {
        // Fires only when the first image's id changes, meaning a new cover was chosen.
        imagesFlow.distinctUntilChangedBy { it.firstOrNull()?.imageId }
            .onEach {
                when (moderationProgressFlow.value) {
                    ModerationProgress.Rejected -> {
                        moderationProgressFlow.value = ModerationProgress.Cancelled
                        _moderationResponse.value = null//cancels prev (rejected) moderation status(if any) whenever the cover image changes
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun sendListingStartedEvent() {
        AnalyticsManager.sendEvent(ListingStartAnalyticsEvent())
    }

    /**
     * Quietly does nothing without product details or a session id; request failures become an
     * error event.
     */
    fun removeProduct() = viewModelScope.launch {
        try {
            val productDetails = uploadInitialResponse.value?.productDetails ?: return@launch
            val pid = productDetails.pid
            val sessionId = listingStateRepository.sessionId.value ?: return@launch
            repository.removeProduct(sessionId, pid)
            _productRemovedSuccessEvent.send(Unit)
        } catch (ex: RequestException) {
            _errorEvent.emit(ex.message ?: "Bir hata oluştu")
        }
    }

    fun setModerationNotNeeded() {
        isModerationNeeded = false
    }

    fun updateModerationAsRejected() {
        // Ignored when moderation is not needed, so Update screens never reach Rejected.
        if (isModerationNeeded) moderationProgressFlow.value = ModerationProgress.Rejected
    }
}
