/*
 * Verifies a change to a new IBAN by sending the last six digits of the previous bank account,
 * with the new name and IBAN read from saved state under "data". The user's digits flow into
 * lastDigits, and each edit clears any shown error. The derived flows enable the input and the
 * verify button. verify() posts the update, emits the returned bank account on success or stores
 * an error message, and always clears isVerifying at the end.
 */
package com.fenradex.controller.settingsRemake.iban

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
import com.fenradex.model.settingsRemake.iban.SettingsBankAccount
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodData
import com.fenradex.model.settingsRemake.iban.SettingsUpdateIbanResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsIbanPreviousIbanVerificationViewModel(savedStateHandle: SavedStateHandle): ViewModel() {

    /**
     * Read once at construction; the !! throws if the "data" entry is absent, so the screen must
     * be created with it.
     */
    private val data = savedStateHandle.get<SettingsIbanVerificationMethodData>("data")!!

    val savedIban = data.savedIban

    /**
     * Holds the typed digits; only a length of exactly 6 counts as complete for the button.
     */
    val lastDigits = MutableStateFlow("")
    val isVerifying = MutableStateFlow(false)

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _verifyEvent = MutableSharedFlow<SettingsBankAccount>(replay = 1)
    val verifyEvent: SharedFlow<SettingsBankAccount> = _verifyEvent.asSharedFlow()

    /**
     * Input is disabled while a request runs; the initial true matches isVerifying starting false.
     */
    val isLastDigitsEnabled = isVerifying.map { !it }.asStateFlow(true)

    // Enabled only once all six digits are entered, no request is running and no error is shown
    val isVerifyButtonEnabled = combine(lastDigits, isVerifying, error){ digits, verifying, shownError ->
        digits.length == 6 && !verifying && shownError == null
    }.asStateFlow(false)

    init {
        // Clearing the error on every edit lets the button re-enable after a failed attempt; this
        // also runs once for the initial empty value.
        lastDigits.onEach {
            _error.value = null
        }.launchIn(viewModelScope)
    }

    /**
     * The launched Job is returned, so callers can join or cancel it.
     */
    fun verify(): Job {
        return viewModelScope.launch {
            try{
                // Set first, which disables both the input and the button before the request is
                // built.
                isVerifying.value = true
                val request = Request("https://api.shop.example/V3/settings/withdrawal/update")
                request.addPostData("accountType", "IBAN")
                request.addPostData("accountHolder", data.newName)
                request.addPostData("accountNumber", data.newIban)
                request.addPostData("updateVerificationMethod", "LAST_SIX_DIGITS")
                request.addPostData("lastSixDigitOfPreviousBankAccount", lastDigits.value)

                val result = request.executeAwait<SettingsUpdateIbanResponseModel>()
                // The last result is replayed, so a collector that starts later still receives it.
                _verifyEvent.emit(result.bankAccount)
            }catch (e: RequestException){
                // Only RequestException is caught here; a fixed message is used when the exception
                // has none.
                _error.value = e.message ?: "Bir hata ile karşılaşıldı."
            }finally {
                // Runs on success, failure and cancellation, so the input never stays locked.
                isVerifying.value = false
            }

        }
    }

    companion object{
        /**
         * Builds the ViewModel with a SavedStateHandle created from the creation extras, which
         * supplies the "data" entry.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                SettingsIbanPreviousIbanVerificationViewModel(
                    this.createSavedStateHandle(),
                )
            }
        }
    }

}
