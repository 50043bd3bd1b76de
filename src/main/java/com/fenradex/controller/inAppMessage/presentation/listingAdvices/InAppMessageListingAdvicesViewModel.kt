/*
 * Reads a listing-advices item and an in-app message id from saved navigation state, exposes the
 * item's entries as a state flow, and reports each engagement type to the repository at most once.
 * trackEngagement does a quick check without the lock, then launches a coroutine that checks again
 * under a mutex, so concurrent calls for one type send only one request.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.inAppMessage.InAppMessageRepository
import com.fenradex.controller.inAppMessage.data.InAppMessageEngagementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class InAppMessageListingAdvicesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val inAppMessageRepository: InAppMessageRepository
) : ViewModel() {

    /**
     * Null when the "listingAdvicesItem" key is absent, in which case listItems starts as null.
     */
    val item = savedStateHandle.get<InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem>("listingAdvicesItem")

    /**
     * The !! throws at construction if "inAppMessageId" is missing, so the screen must always
     * receive this argument.
     */
    val inAppMessageId = savedStateHandle.get<Long>("inAppMessageId")!!

    private val _listItems = MutableStateFlow(item?.items)
    val listItems = _listItems.asStateFlow()

    /**
     * Holds the types whose request succeeded; it is changed only while the mutex is held.
     */
    private val trackedEngagements = mutableSetOf<InAppMessageEngagementType>()
    private val mutex = Mutex()

    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    fun trackEngagement(actionType: InAppMessageEngagementType) {
        // This check only avoids launching a coroutine; a request still in flight is caught by the
        // locked recheck.
        if (actionType in trackedEngagements) return

        viewModelScope.launch {
            mutex.withLock {
                if (actionType in trackedEngagements) return@launch

                try {
                    inAppMessageRepository.trackEngagement(inAppMessageId, actionType.name)
                    // Added only after the call returns, so a RequestException leaves the type
                    // open for a later retry.
                    trackedEngagements.add(actionType)
                } catch (e: RequestException) {
                    // Başarısız etkileşim işaretlenmez, sonraki çağrıda tekrar denenir
                }
            }
        }
    }
}
