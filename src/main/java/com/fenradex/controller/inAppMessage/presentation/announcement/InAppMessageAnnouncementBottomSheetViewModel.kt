/*
 * Holds the announcement and message id taken from the sheet's arguments, and reports engagement
 * to the repository at most once per action type name. A quick check skips known types without
 * launching a coroutine. A recheck while holding the mutex stops overlapping launches for the same
 * type from both calling the repository. A type is recorded only after the call returns, so a
 * RequestException leaves it untracked and the next click retries.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.inAppMessage.InAppMessageRepository
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class InAppMessageAnnouncementBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: InAppMessageRepository
) : ViewModel() {

    val announcementItem: InAppMessageListResponse.InAppMessageItem.AnnouncementItem =
        savedStateHandle.get<InAppMessageListResponse.InAppMessageItem.AnnouncementItem>("announcementItem")!!

    private val inAppMessageId: Long = savedStateHandle.get<Long>("inAppMessageId")!!

    /**
     * Keyed by the screen type name, so two targets of the same type count as one engagement; the
     * set lives as long as this ViewModel.
     */
    private val trackedEngagements = mutableSetOf<String>()
    private val mutex: Mutex = Mutex()

    fun trackEngagement(actionType: LandingScreenResponse) {
        // Check if this action was already tracked
        if (trackedEngagements.contains(actionType.type.name)) return

        viewModelScope.launch {
            mutex.withLock {
                // Double-check after acquiring the lock (might have been tracked by another coroutine)
                if (trackedEngagements.contains(actionType.type.name)) return@withLock
                try {
                    repository.trackEngagement(
                        inAppMessageId,
                        actionType.type.name
                    )
                    // Mark as tracked only after successful API call
                    trackedEngagements.add(actionType.type.name)
                } catch (exception: RequestException) {
                    // Failures are not recorded as tracked
                }
            }
        }
    }
}
