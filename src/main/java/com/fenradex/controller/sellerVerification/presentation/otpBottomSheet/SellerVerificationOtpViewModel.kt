/*
 * Drives a bottom sheet where the user enters a code sent to a phone number. It sends or resends
 * the code through the repository, then starts a 30-second countdown that keeps resend disabled.
 * It verifies on its own once the typed code reaches otpLength. uiStatus is the shared state:
 * while a request runs it disables the form and the resend button, and both request paths set it
 * back to IDLE in finally. RequestException messages go to errorText, which any new input clears.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data.SellerVerificationOtpRepository
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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

@HiltViewModel
class SellerVerificationOtpViewModel @Inject constructor(
    private val repository: SellerVerificationOtpRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args = SellerVerificationOtpBottomSheetArgs.fromSavedStateHandle(savedStateHandle)

    val phoneNumber = args.data.phoneNumber

    val verifyToken = args.data.verifyToken

    companion object {
        private const val RESEND_CODE_TIMER_IN_SECONDS = 30
    }

    enum class UiStatus {
        SENDING_OTP,
        IDLE,
        VERIFYING,
        VERIFIED
    }

    val otp = MutableStateFlow("")
    val otpLength = 4
    val otpPlaceholderText = "\u2013\u2013\u2013\u2013"

    private var timerJob: Job? = null
    private val secondsUntilTimerFinished = MutableStateFlow(0)
    /**
     * Shows the remaining seconds as "00:SS", so 7 gives "00:07". The minutes part is always "00",
     * which fits because the countdown starts at 30. Zero maps to null so the view can hide the
     * timer.
     */
    val timerSeconds: StateFlow<String?> = secondsUntilTimerFinished
            .map {
                when {
                    it > 0 -> {
                        val min = "00"
                        val sec = "%02d".format(it)
                        "$min:$sec"
                    }
                    else -> null
                }
            }.asStateFlow(null)

    /**
     * Cancels any running countdown first so that two loops never write the counter. It then sets
     * 30 and lowers the value once per second down to 0, taking 30 seconds in all.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            secondsUntilTimerFinished.value = RESEND_CODE_TIMER_IN_SECONDS
            (RESEND_CODE_TIMER_IN_SECONDS - 1 downTo 0).forEach {
                delay(1_000)
                secondsUntilTimerFinished.value = it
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

    private val _uiStatus = MutableStateFlow(UiStatus.IDLE)
    val uiStatus = _uiStatus.asStateFlow()

    private val _errorText = MutableStateFlow<String?>(null)
    val errorText = _errorText.asStateFlow()

    val isFormEnabled: StateFlow<Boolean> = uiStatus
            .map { it == UiStatus.IDLE }
            .onEach { println(it) }.asStateFlow(true)

    /**
     * Resend is allowed only when no request is running and the countdown has reached 0.
     */
    val isResendButtonEnabled: StateFlow<Boolean> = combine(
            uiStatus,
            secondsUntilTimerFinished
        ) { status, seconds ->
            status == UiStatus.IDLE && seconds == 0
        }.asStateFlow(true)

    /**
     * startTimer runs only after sendOtp returns normally, so a failed send leaves the countdown
     * at its old value and resend stays enabled once IDLE is restored.
     */
    fun resendOtp(isResend: Boolean) = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.SENDING_OTP
            repository.sendOtp(phoneNumber, verifyToken, isResend)
            startTimer()
        } catch (ex: RequestException) {
            _errorText.value = ex.message ?: "Bir hata ile karşılaşıldı."
        } finally {
            _uiStatus.value = UiStatus.IDLE
        }
    }

    private val _verifyEvent = MutableSharedFlow<Unit>()
    val verifyEvent = _verifyEvent.asSharedFlow()

    // Clears the error on every input and verifies once the code is complete
    init {
        // A StateFlow skips values equal to the current one, so the same complete code is verified
        // again only after the text changes.
        otp
            .onEach { _errorText.value = null }
            .onEach { if (it.length == otpLength) verify() }
            .launchIn(viewModelScope)
    }

    /**
     * verifyEvent is emitted before the status becomes VERIFIED. The finally block then sets IDLE
     * whether verification passed or failed.
     */
    fun verify() = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.VERIFYING
            repository.verifyOtp(phoneNumber, verifyToken, otp.value)
            _verifyEvent.emit(Unit)
            _uiStatus.value = UiStatus.VERIFIED
        } catch (ex: RequestException) {
            _errorText.value = ex.message ?: "Bir hata ile karşılaşıldı."
        } finally {
            _uiStatus.value = UiStatus.IDLE
        }
    }

}
