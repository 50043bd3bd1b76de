/*
 * Drives a screen where the user confirms their current password before a new one is submitted.
 * The new password comes from the saved state, and the user types the current one into
 * currentPassword. The field and save button are enabled from uiStatus and that text. savePassword
 * switches to SAVING, posts both passwords plus a token, then emits a save or error event and
 * returns to IDLE.
 */
package com.fenradex.controller.settingsRemake.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.util.extension.generateVerificationToken
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowMutable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow as SharedFlowMutable

class SettingsCurrentPasswordViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        /**
         * Builds the view model with a SavedStateHandle taken from the creation extras, so the
         * "password" entry read below is present.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { SettingsCurrentPasswordViewModel(this.createSavedStateHandle()) }
        }
    }

    enum class UiStatus {
        IDLE,
        SAVING
    }

    private val _uiStatus: StateFlowMutable<UiStatus> = StateFlowMutable(UiStatus.IDLE)
    val uiStatus: StateFlow<UiStatus> = _uiStatus.asStateFlow()

    /**
     * This is the new password, not the one typed by the user; the !! throws during construction
     * if the handle has no "password" entry.
     */
    private val password: String = savedStateHandle.get<String>("password")!!

    val currentPassword: StateFlowMutable<String> = StateFlowMutable("")
    val isPasswordEnabled: StateFlow<Boolean> = uiStatus.map { it == UiStatus.IDLE }.asStateFlow(false)

    /**
     * Replays the latest event, so a collector that starts after the save still receives it.
     */
    private val _saveEvent: SharedFlowMutable<Unit> = SharedFlowMutable(replay = 1)
    val saveEvent: SharedFlow<Unit> = _saveEvent.asSharedFlow()

    /**
     * With no replay, an error message emitted while nothing collects is dropped.
     */
    private val _errorEvent: SharedFlowMutable<String> = SharedFlowMutable()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    // Emits true while the entered current password is not blank
    private val isCurrentPasswordEmpty: Flow<Boolean> = currentPassword.map { it.isNotBlank() }

    /**
     * For example, "abc" while SAVING gives false and "  " while IDLE gives false; only non-blank
     * text while IDLE enables saving.
     */
    val isSaveButtonEnabled: StateFlow<Boolean> = combine(isCurrentPasswordEmpty, uiStatus) { isNotEmpty, status ->
        return@combine isNotEmpty && status == UiStatus.IDLE
    }.asStateFlow(false)

    fun savePassword() = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.SAVING
            val request = Request("https://api.shop.example/V3/settings/password/update")

            // The token is derived from the new password, not from the typed current password.
            val encryptedPw = password.generateVerificationToken()
            request.addPostData("oldPassword", currentPassword.value)
            request.addPostData("newPassword", password)
            request.addPostData("passwordToken", encryptedPw)
            request.executeAwait<Unit>()
            _saveEvent.emit(Unit)
        } catch (e: RequestException) {
            // Only request failures become error events; a null message falls back to a fixed
            // text.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Resetting in finally returns the field and button to enabled after success, failure
            // or cancellation.
            _uiStatus.value = UiStatus.IDLE
        }
    }
}
