/*
 * Exposes the search bar placeholder texts and a wishlist count to the main activity, and
 * registers push device tokens. The view model also acts as a lifecycle observer. On resume it
 * asks the wishlist count manager for a fresh count and stores the result in a state flow. On
 * pause it removes the manager's listener. Token registration runs in viewModelScope, so it is
 * cancelled if the view model is cleared first.
 */
package com.fenradex

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.pushNotification.DeviceTokenRepository
import com.fenradex.model.exploreRemake.search.master.SearchBarPlaceholderRepository
import com.fenradex.model.wishlist.WishlistCountManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    searchBarPlaceholderRepository: SearchBarPlaceholderRepository,
    private val deviceTokenRepository: DeviceTokenRepository
): ViewModel(), DefaultLifecycleObserver {
    /**
     * Passed straight through from the repository; a null value and each list come from there.
     */
    val searchBarPlaceholders: StateFlow<List<String>?> = searchBarPlaceholderRepository
        .searchBarPlaceholders

    /**
     * Taken from the application singleton, not from the constructor, so Hilt does not provide it.
     */
    private val wishlistCountManager: WishlistCountManager = FenradexApplication.getInstance().wishlistCountManager

    /**
     * Holds 0 until the first refresh callback delivers a count.
     */
    private val _wishlistCount = MutableStateFlow(0)
    val wishlistCount: StateFlow<Int> = _wishlistCount.asStateFlow()

    // Force update the wishlist count
    private fun refreshWishlistCount() {
        // The count arrives through a callback; whatever count the callback reports replaces the
        // previous value.
        this.wishlistCountManager.getWishlistCount { newCount ->
            _wishlistCount.value = newCount
        }
    }

    /**
     * Paired with onResume: the listener is removed while paused, and each resume requests the
     * count again.
     */
    override fun onPause(owner: LifecycleOwner) {
        this.wishlistCountManager.removeListener()
    }

    override fun onResume(owner: LifecycleOwner) = this.refreshWishlistCount()

    /**
     * Returns the Job so a caller can cancel or wait for the registration.
     */
    fun registerDeviceToken(token: String): Job = viewModelScope.launch {
        this@MainActivityViewModel.deviceTokenRepository.register(token)
    }
}
