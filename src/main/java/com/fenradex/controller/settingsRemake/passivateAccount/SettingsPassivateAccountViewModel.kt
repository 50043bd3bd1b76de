/*
 * Drives a four-page account passivation flow (agreement checkboxes, a vacation-mode step, a
 * reason picker and a completion page), with the current page held as an Int in currentPage. On
 * creation it loads the vacation mode and the reason list in two separate coroutines, and
 * isFetching stays true until both have arrived. The page is combined with the checkbox, reason
 * and vacation-mode flows into isValid and into a private ButtonState, which sets the button text
 * and decides what navigateOrFinish does. Every network call reports a RequestException message
 * through errorEvent, while closeEvent and completeEvent tell the screen to leave.
 */
package com.fenradex.controller.settingsRemake.passivateAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel
import com.fenradex.util.extension.asStateFlow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.json.JSONObject

class SettingsPassivateAccountViewModel : ViewModel() {
    /**
     * Page index using the Pages constants; only navigateOrFinish changes it, always by one, so it
     * moves from 0 to 3 in order.
     */
    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    val firstCheckboxState = MutableStateFlow(false)
    val secondCheckboxState = MutableStateFlow(false)
    /**
     * Stays null until fetchVacationMode reads a recognised value; true means vacation mode is on.
     */
    private val _vacationMode = MutableStateFlow<Boolean?>(null)
    val vacationMode: StateFlow<Boolean?> = _vacationMode.asStateFlow()
    /**
     * Set by the first toggle and never reset, so buttonState can tell a user who just switched
     * vacation mode on from one who already had it on.
     */
    private val isVacationModeModified = MutableStateFlow(false)
    /**
     * Held false while a vacation-mode request runs, so the switch cannot start a second request.
     */
    private val _isVacationModeSwitchEnabled = MutableStateFlow(false)
    val isVacationModeSwitchEnabled: StateFlow<Boolean> = _isVacationModeSwitchEnabled.asStateFlow()
    private val _isPassivating = MutableStateFlow(false)
    val isPassivating: StateFlow<Boolean> = _isPassivating.asStateFlow()
    private val _passivationReasons = MutableStateFlow<List<SettingsAccountPassivationResponseModel.PassivationReason>?>(null)
    val passivationReasons: StateFlow<List<SettingsAccountPassivationResponseModel.PassivationReason>?> = _passivationReasons.asStateFlow()
    val selectedPassivationReason = MutableStateFlow<SettingsAccountPassivationResponseModel.PassivationReason?>(null)
    private val _passivationComment = MutableStateFlow("")
    val passivationComment: StateFlow<String> = _passivationComment.asStateFlow()
    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    private val _closeEvent = MutableSharedFlow<Unit>()
    val closeEvent: SharedFlow<Unit> = _closeEvent.asSharedFlow()
    private val _completeEvent = MutableSharedFlow<Unit>()
    val completeEvent: SharedFlow<Unit> = _completeEvent.asSharedFlow()
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    val isFetching: StateFlow<Boolean> = combine(vacationMode, passivationReasons) { vacationMode, passivationReasons ->
        vacationMode == null || passivationReasons == null
    }.asStateFlow(false)

    /**
     * Only the agreement page needs both boxes ticked, and the reason page needs a selected
     * reason; a page number outside Pages throws.
     */
    val isValid: StateFlow<Boolean> = combine(currentPage, firstCheckboxState, secondCheckboxState, selectedPassivationReason) { currentPage, firstCheckboxState, secondCheckboxState, selectedPassivationReason ->
        when (currentPage) {
            Pages.AGREEMENT -> firstCheckboxState && secondCheckboxState
            Pages.VACATION_MODE -> true
            Pages.DELETION_REASON -> selectedPassivationReason != null
            Pages.COMPLETE -> true
            else -> error("Invalid page")
        }
    }.asStateFlow(false)

    private val buttonState: StateFlow<ButtonState> = combine(currentPage, vacationMode, isVacationModeModified) { currentPage, vacationMode, vacationModeModified ->
        when (currentPage) {
            Pages.AGREEMENT -> ButtonState.NAVIGATE
            // Example: if vacation mode was already on and untouched, the button is
            // NAVIGATE_ANYWAY and still moves to the reason page; if the user switched it on here,
            // it is CLOSE and the flow ends; if it is off, it is NAVIGATE.
            Pages.VACATION_MODE -> if (vacationMode == true) (if (vacationModeModified) ButtonState.CLOSE else ButtonState.NAVIGATE_ANYWAY) else ButtonState.NAVIGATE
            Pages.DELETION_REASON -> ButtonState.PASSIVATION_REASON
            Pages.COMPLETE -> ButtonState.COMPLETE
            else -> error("Invalid page")
        }
    }.asStateFlow(ButtonState.NAVIGATE)

    private val buttonText: StateFlow<String> = buttonState.map { it.buttonText }.asStateFlow(ButtonState.NAVIGATE.buttonText)

    /**
     * Neither fetch waits for the other, so they can finish in either order.
     */
    init {
        fetchVacationMode()
        fetchPassivationFeedback()
    }

    private fun fetchPassivationFeedback(): Job = viewModelScope.launch {
        try {
            _passivationReasons.value = Request("https://api.marketplace.example/V3/settings/account-passivation").executeAwait<SettingsAccountPassivationResponseModel>().passivationReasons
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    private fun fetchVacationMode(): Job = viewModelScope.launch {
        try {
            _isVacationModeSwitchEnabled.value = false
            // A missing key or any value other than the two VacationState strings matches neither
            // branch and leaves _vacationMode unchanged.
            when (Request("https://api.marketplace.example/V3/settings/vacation-mode").executeAwait<JSONObject>().optString("vacationMode")) {
                VacationState.ACTIVE -> _vacationMode.value = true
                VacationState.PASSIVE -> _vacationMode.value = false
            }
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs after both success and failure, so the switch is always re-enabled.
            _isVacationModeSwitchEnabled.value = true
        }
    }

    private fun passivateAccount(onSuccess: () -> Unit): Job = viewModelScope.launch {
        try {
            _isPassivating.emit(true)
            val request = Request("https://api.marketplace.example/V3/settings/account-passivation/passivate")
            // The reason and comment are read when the request is built, not when the button was
            // pressed.
            request.addPostData("passivationReasonId", selectedPassivationReason.value!!.id)
            request.addPostData("comment", passivationComment.value)
            request.executeAwait<Unit>()
            // Logout and onSuccess run only if executeAwait returned without throwing.
            AuthManager.onLogout()
            onSuccess()
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isPassivating.emit(false)
        }
    }

    fun getButtonText() = buttonText

    /**
     * Acts on the button state at the moment of the press, which the current page and
     * vacation-mode flows determine.
     */
    fun navigateOrFinish(): Job = viewModelScope.launch {
        when (buttonState.value) {
            ButtonState.NAVIGATE, ButtonState.NAVIGATE_ANYWAY -> _currentPage.update { it + 1 }
            // The page moves to COMPLETE only after passivation succeeds; on a request error it
            // stays on the reason page.
            ButtonState.PASSIVATION_REASON -> passivateAccount { _currentPage.update { it + 1 } }
            ButtonState.CLOSE -> _closeEvent.emit(Unit)
            ButtonState.COMPLETE -> _completeEvent.emit(Unit)
        }
    }

    fun updatePassivationComment(value: String) {
        _passivationComment.value = value
    }

    /**
     * Updates the switch before the request, so the UI changes at once, and reverts it if the
     * request fails.
     */
    fun updateVacationMode(isChecked: Boolean): Job = viewModelScope.launch {
        try {
            _isVacationModeSwitchEnabled.value = false
            _vacationMode.value = isChecked
            isVacationModeModified.value = true
            val request = Request("https://api.marketplace.example/V3/settings/vacation-mode/update")
                .withMinResponseWaitTime(500)
            request.addPostData("vacationMode", if (isChecked) VacationState.ACTIVE else VacationState.PASSIVE)
            request.executeAwait<Unit>()
        } catch (e: RequestException) {
            // Restores the previous switch position, but isVacationModeModified stays true.
            _vacationMode.value = !isChecked
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isVacationModeSwitchEnabled.value = true
        }
    }


    /**
     * These values are the only page numbers isValid and buttonState accept.
     */
    object Pages {
        const val AGREEMENT = 0
        const val VACATION_MODE = 1
        const val DELETION_REASON = 2
        const val COMPLETE = 3
    }

    /**
     * Strings read from and sent to the vacation-mode endpoints; fetchVacationMode maps them to
     * true and false.
     */
    object VacationState {
        const val ACTIVE = "ACTIVE"
        const val PASSIVE = "PASSIVE"
    }

    /**
     * Each state carries the label that getButtonText exposes for the current page.
     */
    enum class ButtonState(val buttonText: String) {
        NAVIGATE("Anladım, devam et"),
        PASSIVATION_REASON("Hesabımı sil"),
        CLOSE("Tamam"),
        NAVIGATE_ANYWAY("Silmek istiyorum"),
        COMPLETE("Kapat")
    }
}
