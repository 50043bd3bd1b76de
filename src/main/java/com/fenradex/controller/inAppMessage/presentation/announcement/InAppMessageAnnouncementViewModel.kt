/*
 * Opens an announcement in-app message and reports, at most once per landing screen type, that the
 * user engaged with it. The item and message id come from the saved state when the view model is
 * built. Each engagement report runs in the view model's coroutine scope under a mutex, and a type
 * is remembered only once the repository call succeeds, so a failed report can be sent again
 * later.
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
class InAppMessageAnnouncementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: InAppMessageRepository
) : ViewModel() {
    /**
     * The key must be present in the saved state, or construction throws on the `!!`.
     */
    val announcementItem = savedStateHandle.get<InAppMessageListResponse.InAppMessageItem.AnnouncementItem>("announcementItem")!!
    val inAppMessageId = savedStateHandle.get<Long>("inAppMessageId")!!

    private val mutex = Mutex()
    /**
     * Holds the type names whose engagement has already been reported, so they are not sent twice.
     */
    private val trackedEngagements = mutableSetOf<String>()

    fun trackEngagement(targetScreen: LandingScreenResponse) {
        // A quick check, so that no coroutine is launched for a type already reported.
        if (trackedEngagements.contains(targetScreen.type.name)) return
        viewModelScope.launch {
            mutex.withLock {
                // Checked again under the lock, because two calls made before the first report
                // finishes can both pass the check above.
                if (!trackedEngagements.contains(targetScreen.type.name)) {
                    try {
                        repository.trackEngagement(inAppMessageId, targetScreen.type.name)
                        // Added only after the call returns, so an exception leaves the type free
                        // to be retried.
                        trackedEngagements.add(targetScreen.type.name)
                    } catch (_: RequestException) {
                        // Not marked as tracked, so a later call tries again
                    }
                }
            }
        }
    }
}
