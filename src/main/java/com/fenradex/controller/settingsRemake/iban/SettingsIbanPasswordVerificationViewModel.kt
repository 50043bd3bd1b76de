/*
 * Drives a screen that confirms an IBAN change with the user's password. Saved state supplies the
 * new holder name and IBAN, and the screen writes the typed password into a mutable flow. Derived
 * flows enable or disable the password field and the verify button. verify() posts the change and
 * then either emits the returned bank account or stores the request error, clearing the busy flag
 * in both cases.
 */
package com.fenradex.controller.settingsRemake.iban

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.iban.SettingsBankAccount
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodData
import com.fenradex.model.settingsRemake.iban.SettingsUpdateIbanResponseModel
import com.fenradex.util.extension.asStateFlow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsIbanPasswordVerificationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Read once at construction, so the screen must be opened with a "data" argument, or the
     * non-null assertion throws.
     */
    private val data =
        savedStateHandle.get<SettingsIbanVerificationMethodData>("data")!!
    val password = MutableStateFlow("")
    val isVerifying = MutableStateFlow(false)
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()
    private val _verifyEvent = MutableSharedFlow<SettingsBankAccount>(replay = 1)
    val verifyEvent = _verifyEvent.asSharedFlow()
    val isPasswordEnabled = isVerifying.map { !it }.asStateFlow(true)
    /**
     * After an error such as a wrong password, the button stays disabled until the user edits the
     * password, because the init block then clears the error.
     */
    val isVerifyButtonEnabled =
        combine(
                password,
                isVerifying,
                error,
                transform = { enteredPassword, verifying, error -> enteredPassword.isNotBlank() && !verifying && error == null },
            ).asStateFlow(false)

    init {
        // Any edit of the password clears the previous error
        password.onEach { _error.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the request.
     */
    fun verify(): Job =
        viewModelScope.launch {
            try {
                // Set before the request so the field and the button are locked while it runs.
                isVerifying.value = true
                val response =
                    Request("https://api.shop.example/V3/settings/withdrawal/update")
                        .apply {
                            addPostData("accountType", "IBAN")
                            addPostData("accountHolder", data.newName)
                            addPostData("accountNumber", data.newIban)
                            addPostData("updateVerificationMethod", "PASSWORD")
                            // The password is read when the request is built, so edits made after
                            // that do not change this request.
                            addPostData("password", password.value)
                        }
                        .executeAwait(SettingsUpdateIbanResponseModel::class)
                // The last result is replayed, so a collector that starts later still receives it.
                _verifyEvent.emit(response.bankAccount)
            } catch (e: RequestException) {
                // Only RequestException is handled here, and a fixed message is used when the
                // exception carries none.
                _error.value = e.message ?: "Bir hata ile karşılaşıldı."
            } finally {
                // Runs after success, error or cancellation, so the inputs are unlocked again.
                isVerifying.value = false
            }
        }

    companion object {

        /**
         * Creates the ViewModel with a SavedStateHandle taken from the creation extras, which is
         * where the "data" argument is read from.
         */
        val Factory =
            viewModelFactory {
                initializer {
                    val savedStateHandle = createSavedStateHandle()
                    SettingsIbanPasswordVerificationViewModel(savedStateHandle = savedStateHandle)
                }
            }
    }
}
