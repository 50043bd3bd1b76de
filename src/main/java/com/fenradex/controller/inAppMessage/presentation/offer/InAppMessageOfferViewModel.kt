/*
 * Loads the offers passed in through saved state, counts each offer's remaining seconds down once
 * per second, and removes offers that expire or that the user handles, sending a dismiss event
 * once the list is empty. Accept, deny, buy, dismiss and send actions call the repositories,
 * switch per-button loading flags through updateOfferItem, and report through one-shot channels
 * for navigation, dismissal and errors. Every list change goes through _listItems.update, so the
 * timer loop and user actions each transform the latest list. Each engagement type is recorded as
 * tracked only after its request succeeds, and a mutex keeps concurrent calls for one type from
 * both sending.
 */
package com.fenradex.controller.inAppMessage.presentation.offer

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.R
import com.fenradex.controller.inAppMessage.InAppMessageRepository
import com.fenradex.controller.inAppMessage.data.InAppMessageEngagementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.inAppMessage.presentation.offer.data.InAppMessageOfferRepository
import com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.InAppMessageOfferListItem
import com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.OfferButtonType
import com.fenradex.library.network.RequestException
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class InAppMessageOfferViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val repository: InAppMessageOfferRepository,
    private val inAppMessageRepository: InAppMessageRepository,
) : ViewModel() {

    private var timerJob: Job? = null

    val item: InAppMessageListResponse.InAppMessageItem.OfferListItem? =
        savedStateHandle["offerListItem"]

    /**
     * Subtracted from every computed remaining time; it is 0 when the argument is absent.
     */
    private val timeDrift: Int = savedStateHandle["timeDrift"] ?: 0

    /**
     * The !! throws when the argument is missing, so creating the ViewModel fails without it.
     */
    private val inAppMessageId: Long = savedStateHandle.get<Long>("inAppMessageId")!!

    /**
     * Null means no offers were loaded; the timer loop stops when it reads null.
     */
    private val _listItems =
        MutableStateFlow<List<InAppMessageOfferListItem>?>(null)

    val listItems: StateFlow<List<InAppMessageOfferListItem>?> =
        _listItems.asStateFlow()

    /**
     * Holds engagement types already sent successfully; it is changed only under the mutex.
     */
    private val trackedEngagements = mutableSetOf<InAppMessageEngagementType>()

    /**
     * These channels have no buffer, so send suspends until a collector takes the event, and each
     * event reaches one collector.
     */
    private val _navigateToPaymentEvent = Channel<PaymentInitiationResponseModel>()
    val navigateToPaymentEvent = _navigateToPaymentEvent.receiveAsFlow()

    private val _dismissEvent = Channel<Unit>()
    val dismissEvent = _dismissEvent.receiveAsFlow()

    private val _errorEvent = Channel<String>()
    val errorEvent = _errorEvent.receiveAsFlow()

    private val acceptedText =
        context.getString(R.string.in_app_message_offer_accepted)

    private val deniedText =
        context.getString(R.string.in_app_message_offer_denied)

    private val mutex = Mutex()

    init {
        fetchOffers()
    }

    private fun calculateRemainingTimeInSeconds(
        currentTime: ZonedDateTime,
        expire: String
    ): Int {
        // For example, with now at 12:00:00, expiry at 12:00:30 and timeDrift 5, the result is 30
        // - 5 = 25; a past expiry gives a negative value, and a string that ZonedDateTime.parse
        // can't read throws.
        return Duration.between(
            currentTime,
            ZonedDateTime.parse(expire)
        ).seconds.toInt() - timeDrift
    }

    private fun fetchOffers() {
        // If either the item or its offers are null, the list stays null and no timer starts.
        item?.items?.let { offers ->
            val currentTime = ZonedDateTime.now()

            // One shared currentTime keeps all offers measured from the same instant; an offer
            // without expireDate gets a null time and is never counted down.
            _listItems.value = offers.map {
                InAppMessageOfferListItem(
                    item = it,
                    remainingTimeInSeconds =
                        it.expireDate?.let { expire ->
                            calculateRemainingTimeInSeconds(currentTime, expire)
                        }
                )
            }

            startTimer()
        }
    }

    /**
     * Only the flag for the given button changes; the other button's flag is kept.
     */
    private fun copyButtonLoading(
        item: InAppMessageOfferListItem,
        type: OfferButtonType,
        loading: Boolean
    ) = item.copy(
        isPrimaryLoading = if (type == OfferButtonType.PRIMARY) loading else item.isPrimaryLoading,
        isSecondaryLoading = if (type == OfferButtonType.SECONDARY) loading else item.isSecondaryLoading
    )

    /**
     * Launched in the timer's scope, so cancelling timerJob also cancels pending removals.
     */
    private fun handleExpiredOffer(
        scope: CoroutineScope,
        expired: InAppMessageOfferListItem
    ) = scope.launch {
        updateOfferItem(expired.item.offerId) { it.copy(isExpiredVisually = true) }

        // Keeps the expired offer visible for two seconds before it is removed.
        delay(2000)

        removeItem(expired.item.offerId)
    }

    private suspend fun removeItem(offerId: String) {
        _listItems.update { list ->
            list?.filter { it.item.offerId != offerId }
        }

        // Read after the update, so removing the last offer emits the dismiss event.
        if (_listItems.value.isNullOrEmpty()) {
            _dismissEvent.send(Unit)
        }
    }

    private fun startTimer() {
        // Cancelling the previous loop stops two loops from each subtracting a second per tick.
        timerJob?.cancel()

        timerJob = viewModelScope.launch {
            while (isActive) {
                delay(1000)

                // The loop ends for good when the list is null or no offer has positive time left.
                val currentList = _listItems.value ?: break

                // stop if no active timers
                if (currentList.none { (it.remainingTimeInSeconds ?: 0) > 0 }) {
                    break
                }

                // Offers at 1 reach 0 in this tick, so they are collected before the decrement
                // below.
                val expiredItems =
                    _listItems.value?.filter { it.remainingTimeInSeconds == 1 } ?: emptyList()

                _listItems.update { list ->
                    list?.map {
                        val time = it.remainingTimeInSeconds
                        // Null and non-positive times are left as they are, so a countdown never
                        // goes below zero.
                        if (time != null && time > 0) {
                            it.copy(remainingTimeInSeconds = time - 1)
                        } else it
                    }
                }

                expiredItems.forEach { offer ->
                    handleExpiredOffer(this, offer)
                }
            }
        }
    }

    private fun updateOfferItem(
        offerId: String,
        transform: (InAppMessageOfferListItem) -> InAppMessageOfferListItem
    ) {
        // An unknown offerId leaves the list unchanged; the edited copy replaces the list so
        // collectors see a new value.
        _listItems.update { list ->
            list?.toMutableList()?.apply {
                val index = indexOfFirst { it.item.offerId == offerId }
                if (index != -1) {
                    this[index] = transform(this[index])
                }
            }
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
    }

    fun acceptOffer(
        offer: InAppMessageListResponse.AppMessageOfferItem,
        buttonType: OfferButtonType
    ) = viewModelScope.launch {
        try {
            // The loading flag is set before the request; on RequestException it is cleared and an
            // error event is sent.
            updateOfferItem(offer.offerId) { copyButtonLoading(it, buttonType, true) }

            repository.acceptOffer(offer.offerId, offer.partnerUid, offer.conversationId)

            updateOfferItem(offer.offerId) {
                copyButtonLoading(it.copy(completedText = acceptedText), buttonType, false)
            }

            trackEngagement(InAppMessageEngagementType.OFFER_ACCEPT)

            // Gives the completed text 1.5 seconds on screen before the offer is removed.
            delay(1500)
            removeItem(offer.offerId)

        } catch (e: RequestException) {
            updateOfferItem(offer.offerId) { copyButtonLoading(it, buttonType, false) }
            // Fallback text is used when the exception carries no message.
            _errorEvent.send(e.message ?: "Bir hata oluştu")
        }
    }

    fun buyNow(
        offer: InAppMessageListResponse.AppMessageOfferItem,
        buttonType: OfferButtonType
    ) = viewModelScope.launch {
        try {
            updateOfferItem(offer.offerId) { copyButtonLoading(it, buttonType, true) }

            // Unlike accept and deny, a checkout leaves the offer in the list; the finally block
            // clears loading on success and failure alike.
            val response = repository.initiateCheckout(offer.pid, offer.puid)

            // Suspends until the navigation event is collected, so tracking and the loading reset
            // wait for it.
            _navigateToPaymentEvent.send(response)

            trackEngagement(InAppMessageEngagementType.PAYMENT_ATTEMPT)

        } catch (e: RequestException) {
            _errorEvent.send(e.message ?: "Bir hata oluştu")
        } finally {
            updateOfferItem(offer.offerId) { copyButtonLoading(it, buttonType, false) }
        }
    }

    fun denyOffer(
        offer: InAppMessageListResponse.AppMessageOfferItem,
        buttonType: OfferButtonType
    ) = viewModelScope.launch {
        try {
            updateOfferItem(offer.offerId) { copyButtonLoading(it, buttonType, true) }

            // Follows the same loading, completed text, delay and removal steps as acceptOffer.
            repository.denyOffer(offer.offerId, offer.partnerUid, offer.conversationId)

            updateOfferItem(offer.offerId) {
                copyButtonLoading(it.copy(completedText = deniedText), buttonType, false)
            }

            trackEngagement(InAppMessageEngagementType.OFFER_DENY)

            delay(1500)
            removeItem(offer.offerId)

        } catch (e: RequestException) {
            updateOfferItem(offer.offerId) { copyButtonLoading(it, buttonType, false) }
            _errorEvent.send(e.message ?: "Bir hata oluştu")
        }
    }

    fun dismissOffer(offerId: String) = viewModelScope.launch {
        // removeItem may suspend on sending the dismiss event, so tracking runs only after that
        // event is taken.
        removeItem(offerId)
        trackEngagement(InAppMessageEngagementType.OFFER_DISMISS)
    }

    fun onOfferSent(offerId: String) = viewModelScope.launch {
        removeItem(offerId)
        trackEngagement(InAppMessageEngagementType.OFFER_SEND)
    }

    fun trackEngagement(actionType: InAppMessageEngagementType) {
        // The check outside the lock avoids launching for types already recorded; the check inside
        // the lock stops two waiting calls from both sending.
        if (actionType in trackedEngagements) return

        viewModelScope.launch {
            mutex.withLock {
                if (actionType !in trackedEngagements) {
                    try {
                        inAppMessageRepository.trackEngagement(
                            inAppMessageId,
                            actionType.name
                        )
                        // Added only after a successful request, so a failed type can be sent
                        // again by a later call.
                        trackedEngagements.add(actionType)
                    } catch (e: RequestException) {
                        // failed tracking is ignored; a later call may retry
                    }
                }
            }
        }
    }
}
