/*
 * Holds the state for a settings screen with two AI switches, one for listings and one for search.
 * On creation it loads both flags from the server and then hides the shimmer. A failed load emits
 * on error and leaves the shimmer visible. Each toggle changes its flag at once and disables the
 * switch while the update request runs; a failed request sets the flag back and emits on
 * updateError.
 */
package com.fenradex.controller.settingsRemake.ai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsAiViewModel @Inject constructor() : ViewModel() {
    private val _isShimmerVisible = MutableStateFlow<Boolean>(true)
    val isShimmerVisible = _isShimmerVisible.asStateFlow()

    private val _isListingAiEnabled = MutableStateFlow<Boolean>(false)
    val isListingAiEnabled = _isListingAiEnabled.asStateFlow()

    private val _isSearchAiEnabled = MutableStateFlow<Boolean>(false)
    val isSearchAiEnabled = _isSearchAiEnabled.asStateFlow()

    /**
     * Starts true, turns false at the start of each update, and turns true again only in that
     * update's finally block.
     */
    private val _isSwitchEnabled = MutableStateFlow<Boolean>(true)
    val isSwitchEnabled = _isSwitchEnabled.asStateFlow()

    /**
     * With the default settings (no replay, no buffer), a message emitted while nothing is
     * collecting is dropped.
     */
    private val _error = MutableSharedFlow<String>()
    val error = _error.asSharedFlow()

    private val _updateError = MutableSharedFlow<String>()
    val updateError = _updateError.asSharedFlow()

    init {
        viewModelScope.launch {
            try {
                val response =
                    Request("https://api.shop.example/V3/settings/ai").executeAwait<AiSettingsResponse>()
                _isListingAiEnabled.value = response.isListingAiEnabled
                _isSearchAiEnabled.value = response.isSearchAiEnabled
                _isShimmerVisible.value = false
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception has no message.
                _error.emit(e.message ?: "Bir hata oluştu.")
            }
        }
    }

    /**
     * The when is exhaustive, so a new PageType will not compile until it is mapped here.
     */
    private fun getRequestValue(pageType: SettingsAiActivity.PageType): String {
        return when (pageType) {
            SettingsAiActivity.PageType.Upload -> "LISTING"
            SettingsAiActivity.PageType.Search -> "SEARCH"
        }
    }

    /**
     * Returns the backing mutable flow itself, so callers write the chosen flag directly.
     */
    private fun isAiEnabled(pageType: SettingsAiActivity.PageType): MutableStateFlow<Boolean> {
        return when (pageType) {
            SettingsAiActivity.PageType.Upload -> _isListingAiEnabled
            SettingsAiActivity.PageType.Search -> _isSearchAiEnabled
        }
    }

    fun updateAiSetting(isChecked: Boolean, pageType: SettingsAiActivity.PageType) {
        viewModelScope.launch {
            // The new value shows before the server answers, which the catch below undoes on
            // failure.
            isAiEnabled(pageType).value = isChecked
            _isSwitchEnabled.value = false

            try {
                try {
                    Request("https://api.shop.example/V3/settings/ai/update")
                        .addPostData("for", getRequestValue(pageType))
                        .addPostData("status", if (isChecked) "ENABLED" else "DISABLED")
                        .withMinResponseWaitTime(500)
                        .executeAwait<Unit>()
                    isAiEnabled(pageType).value = isChecked
                } catch (e: Exception) {
                    _updateError.emit(e.message ?: "Ayar değiştirilemedi.")
                    // Revert the optimistic toggle
                    isAiEnabled(pageType).value = !isChecked
                }
            } finally {
                // Runs after success, failure or cancellation, so the switch never stays disabled.
                _isSwitchEnabled.value = true
            }
        }
    }

    /**
     * The load result, from which only the two flags are copied into state.
     */
    data class AiSettingsResponse(
        val isSearchAiEnabled: Boolean,
        val isListingAiEnabled: Boolean,
    )
}
