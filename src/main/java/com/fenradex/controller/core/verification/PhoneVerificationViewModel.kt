/*
 * Drives a phone one-time-code screen: on creation it requests a code, stores the returned token
 * and masked phone, and starts a 30-second resend countdown. Each edit of otp clears the current
 * error. verify sends the typed code with the stored token, using the request building and
 * response parsing that type supplies. Form and button enablement are derived from uiStatus, the
 * countdown and the error, and a successful check emits a Bundle on verifyEvent.
 */
package com.fenradex.controller.core.verification

import android.os.Bundle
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
import com.fenradex.controller.core.verification.data.SendOtpResponseModel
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
     * Read from saved state under the key "type"; checkNotNull throws if the creator did not
     * supply it.
     */
    val type = checkNotNull(savedStateHandle.get<PhoneVerificationActivity.Type<Any>>("type"))

    private val _savedPhone = MutableStateFlow<String?>(null)
    val savedPhone = _savedPhone.asStateFlow()
    /**
     * Replaced by each successful send; verify returns without doing anything while it is null.
     */
    private var otpToken: String? = null

    val otp = MutableStateFlow("")

    private var timerJob: Job? = null
    private val secondsUntilTimerFinished = MutableStateFlow(0)
    val timerSeconds: StateFlow<String?> =
        secondsUntilTimerFinished.map {
            // For example, 7 seconds gives "00:07", and 0 gives null, so the countdown text
            // disappears once it ends.
            if (it > 0) "00:%02d".format(it) else null
        }.asStateFlow(this, null)

    enum class UiStatus { SENDING_OTP, IDLE, VERIFYING, VERIFIED }

    private val _uiStatus = MutableStateFlow(UiStatus.IDLE)
    val uiStatus = _uiStatus.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    val isFormEnabled = _uiStatus.map {
        it == UiStatus.IDLE
    }.asStateFlow(this, true)

    /**
     * Needs exactly OTP_LENGTH (6) characters, an IDLE status and no error; because editing otp
     * clears the error, changing the code after a failed attempt re-enables the button.
     */
    val isVerifyButtonEnabled = combine(otp, _uiStatus, _error) { otp, status, error ->
        otp.length == OTP_LENGTH && status == UiStatus.IDLE && error == null
    }.asStateFlow(
        this, false
    )
    /**
     * Stays disabled after a successful send until the countdown reaches 0.
     */
    val isResendButtonEnabled = combine(_uiStatus, secondsUntilTimerFinished) { status, seconds ->
        status == UiStatus.IDLE && seconds == 0
    }.asStateFlow(this, true)

    private val _verifyEvent = MutableSharedFlow<Bundle>()
    val verifyEvent = _verifyEvent.asSharedFlow()

    init {
        otp.onEach {
            _error.value = null
        }.launchIn(viewModelScope)

        // Runs after the flows above are initialized, because Kotlin runs property initializers
        // and init blocks in declaration order.
        sendOtp()
    }

    /**
     * The finally block restores IDLE after both success and a RequestException; after success,
     * the running countdown still keeps resend disabled.
     */
    private fun sendOtp(isResend: Boolean = false) = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.SENDING_OTP
            val request = Request("https://auth.marketplace.example/otp/send")
            request.addPostData("isResendRequest", isResend.toString())
            val model = request.executeAwait(SendOtpResponseModel::class)
            otpToken = model.otpToken
            _savedPhone.value = model.maskedPhone
            startTimer()
        } catch (e: RequestException) {
            _error.value = e.message ?: "Bir hata ile karşılaşıldı."
        } finally {
            _uiStatus.value = UiStatus.IDLE
        }
    }

    private fun startTimer() {
        // Cancels any earlier countdown so that two loops never write to
        // secondsUntilTimerFinished.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            secondsUntilTimerFinished.value = RESEND_CODE_TIMER_IN_SECONDS
            // Emits 29 down to 0, one value per second, after the initial 30, so the countdown
            // lasts about 30 seconds.
            for (i in RESEND_CODE_TIMER_IN_SECONDS - 1 downTo 0) {
                delay(1000)
                secondsUntilTimerFinished.emit(i)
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
        // Clears the typed code before a new one is requested.
        otp.value = ""
        sendOtp(true)
    }

    fun verify() = viewModelScope.launch {
        // Nothing to verify until a code has been sent
        val token = otpToken ?: return@launch
        try {
            _uiStatus.value = UiStatus.VERIFYING
            val request = type.buildUpdateRequest()
            request.addPostData("otp", otp.value)
            request.addPostData("otpToken", token)
            // The response is deserialized into type.clazz and then turned into the Bundle by
            // type.
            val model = request.executeAwait(type.clazz)
            _verifyEvent.emit(type.parseUpdateResponse(model))
            // verifyEvent has no replay, so an event emitted while nothing is collecting it is
            // lost.
            _uiStatus.value = UiStatus.VERIFIED
        } catch (e: RequestException) {
            _error.value = e.message ?: "Bir hata ile karşılaşıldı."
            _uiStatus.value = UiStatus.IDLE
        }

    }

    companion object {
        /**
         * The SavedStateHandle comes from the creation extras, so the "type" entry has to be
         * supplied there.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PhoneVerificationViewModel(createSavedStateHandle())
            }
        }

        private const val OTP_LENGTH = 6
        private const val RESEND_CODE_TIMER_IN_SECONDS = 30
    }
}
