/*
 * Runs a one-time-password screen. On creation it gets an OTP token, either by sending a request
 * or by reusing a previous send result held by the saved-state `type`, and then lets the user type
 * a code and verify it against that token. Status, error, the typed code and a resend countdown
 * live in state flows, and the enabled flags for the form and both buttons are derived from them.
 * Any change to the code clears the error. A successful verification emits one success event and
 * leaves status at VERIFIED.
 */
package com.fenradex.controller.core.verification.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

class PhoneVerificationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Only IDLE enables the form and the buttons; SENDING_OTP and VERIFYING block input while a
     * request is in flight.
     */
    enum class UiStatus {
        SENDING_OTP,

        /** Yani herhangi bir işlem olmadan formumuz kullanıcı tarafından düzenlenebilir halde. */
        IDLE,

        VERIFYING,

        /** Başarılı şekilde onaylandı ve işlem yapan sayfa işleme devam edebilir. */
        VERIFIED
    }

    companion object {
        private const val RESEND_CODE_TIMER_IN_SECONDS = 30

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                PhoneVerificationViewModel(savedStateHandle)
            }
        }
    }

    /**
     * The non-null assertion makes construction throw if the saved state has no "type" entry.
     */
    val type = savedStateHandle.get<PhoneVerificationActivity.Type<Any, Any>>("type")!!

    /**
     * This is assigned only after a successful send, which is why verify() checks isInitialized
     * before reading it.
     */
    lateinit var otpToken: String
    private var timerJob: Job? = null

    private val _savedPhone = MutableStateFlow<String?>(null)
    val savedPhone: StateFlow<String?> = _savedPhone.asStateFlow()

    val otp = MutableStateFlow("")
    val otpLength = type.otpLength
    /**
     * One dash per digit, so an otpLength of 6 gives six dashes.
     */
    val otpPlaceholderText = List(otpLength) { '–' }.joinToString("")

    private val secondsUntilTimerFinished = MutableStateFlow(0)
    /**
     * Formats the remaining seconds, so 7 becomes "00:07"; zero maps to null so the countdown can
     * be hidden.
     */
    val timerSeconds: StateFlow<String?> = secondsUntilTimerFinished.map { secs ->
        if (secs > 0) "00:%02d".format(secs) else null
    }.asStateFlow(null)

    private val _uiStatus = MutableStateFlow(UiStatus.IDLE)
    val uiStatus: StateFlow<UiStatus> = _uiStatus.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val isFormEnabled = uiStatus.map { it == UiStatus.IDLE }.asStateFlow(true)
    /**
     * Verify needs a full-length code, IDLE status and no error; since any edit clears the error,
     * a rejected code must be changed before retrying.
     */
    val isVerifyButtonEnabled = combine(otp, uiStatus, error) { otp, status, error ->
        otp.length == otpLength &&
                status == UiStatus.IDLE &&
                error == null
    }.asStateFlow(false)

    /**
     * Resend stays disabled while the countdown runs or while any request is in flight.
     */
    val isResendButtonEnabled = combine(uiStatus, secondsUntilTimerFinished) { status, secondsUntilTimerFinished ->
        status == UiStatus.IDLE && secondsUntilTimerFinished == 0
    }.asStateFlow(true)

    private val _verifyEvent = MutableSharedFlow<PhoneVerificationActivity.SuccessEvent>()
    val verifyEvent: SharedFlow<PhoneVerificationActivity.SuccessEvent> = _verifyEvent.asSharedFlow()

    init {
        // Every emission of otp clears the error, including the initial empty value and the reset
        // done by resendCode().
        otp
            .onEach { _error.value = null }
            .launchIn(viewModelScope)

        sendOtp()
    }

    private fun sendOtp(isResend: Boolean = false) = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.SENDING_OTP

            // A network request is made on resend or when the type asks for an initial send;
            // otherwise the earlier result is reused without a call.
            val response = if (isResend || type.initialOtpSendNeeded()) {
                type.parseOtpSendResponse(
                    type.buildOtpSendRequest(isResend)
                        .executeAwait(type.otpSendResponseClazz)
                )
            } else type.previousOtpSendResult()

            otpToken = response.otpToken
            _savedPhone.value = response.phone
            // The countdown starts only after a successful send, so after a failed send, resend is
            // enabled as soon as status returns to IDLE.
            startTimer()
        } catch (ex: RequestException) {
            _error.value = ex.message ?: "Bir hata ile karşılaşıldı."
        } finally {
            _uiStatus.value = UiStatus.IDLE
        }
    }

    private fun startTimer() {
        // Cancelling the old countdown first keeps two loops from writing the counter; a fresh run
        // sets 30, then steps 29 down to 0 once per second.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            secondsUntilTimerFinished.value = RESEND_CODE_TIMER_IN_SECONDS
            for (i in RESEND_CODE_TIMER_IN_SECONDS - 1 downTo 0) {
                delay(1000)
                secondsUntilTimerFinished.value = i
            }
            timerJob = null
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
    }

    override fun onCleared() {
        stopTimer()
    }

    fun resendCode() {
        otp.value = ""
        sendOtp(true)
    }

    fun verify(): Job {
        return viewModelScope.launch {
            // No code has been sent yet, so there is nothing to verify
            if (!::otpToken.isInitialized) return@launch

            try {
                _uiStatus.value = UiStatus.VERIFYING

                // The event is emitted before status becomes VERIFIED; with no replay, a collector
                // that is not active at that moment misses it.
                type.buildSuccessRequest(otpToken)
                    .addPostData("otp", otp.value)
                    .executeAwait(type.successResponseClazz)
                    .let { type.parseSuccessResponse(it) }
                    .also { _verifyEvent.emit(it) }

                _uiStatus.value = UiStatus.VERIFIED
            } catch (ex: RequestException) {
                _error.value = ex.message ?: "Bir hata ile karşılaşıldı."
                _uiStatus.value = UiStatus.IDLE
            }
        }
    }
}
