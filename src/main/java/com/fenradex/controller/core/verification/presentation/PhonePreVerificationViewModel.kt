/*
 * Drives a phone-entry step that fetches a verification token when created, then on continue sends
 * an OTP request with the entered number and that token and emits both to the screen. The token
 * fetch runs from init, and its Job is kept in startJob so the continue handler can wait for it or
 * restart it. Token-fetch failures go out as one-shot errorEvent messages. OTP-send failures set
 * otpSendErrorMessage, which any phone edit clears.
 */
package com.fenradex.controller.core.verification.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.validation.PhoneValidator
import com.fenradex.util.validation.ValidationResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhonePreVerificationViewModel : ViewModel() {

    object Validators {
        val phone = PhoneValidator()
    }

    val phoneNumber = MutableStateFlow("")

    private val verifyToken = MutableStateFlow<String?>(null)

    private var startJob: Job? = null

    private val _otpSendErrorMessage = MutableStateFlow<String?>(null)
    val otpSendErrorMessage = _otpSendErrorMessage.asStateFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    private val _verifyEvent = MutableSharedFlow<Pair<String, String>>()
    val verifyEvent = _verifyEvent.asSharedFlow()

    /**
     * True only while PhoneValidator returns Valid for the current text, so partial numbers keep
     * it false.
     */
    val isPhoneNumberCompleted = phoneNumber.map { number -> Validators.phone.validate(number) is ValidationResult.Valid }.asStateFlow(false)

    val isLoading = MutableStateFlow(false)

    init {
        // Held so onContinueButtonClicked can join an in-flight fetch instead of starting a second
        // one.
        startJob = startRequest()
        // Clear the OTP error whenever the phone number changes.
        phoneNumber.onEach { _otpSendErrorMessage.value = null }.launchIn(viewModelScope)
    }

    private suspend fun otpSendRequest(phone: String, token: String) {

        val request = Request("https://api.marketplace.example/V1.1/member/sms-verification/send")
            .addPostData("phone", phone)
            .addPostData("verifyToken", token)
            .addPostData("resend", false)

        // The response body is discarded; only a thrown RequestException marks failure, and the
        // caller turns it into otpSendErrorMessage.
        request.executeAwait(Unit::class)
    }

    private fun startRequest() = viewModelScope.launch {
        try {
            val request = Request("https://api.marketplace.example/V1.1/member/sms-verification/start")
            val response = request.executeAwait(JSONObject::class)
            // Stored token lets later continue clicks skip the start request entirely.
            verifyToken.value = response.getString("verifyToken")
        }
        catch (ex: RequestException) {
            _errorEvent.emit(ex.message ?: "Bir hata oluştu.")
        }
    }

    fun onContinueButtonClicked() = viewModelScope.launch {
        isLoading.value = true
        try {
            val phone = phoneNumber.value
            // Waits for the token request, starting it again if an earlier one failed. The phone is
            // read before this wait, so edits made while waiting are not sent.
            if (verifyToken.value == null && startJob?.isActive != true) startJob = startRequest()
            startJob?.join()
            // A failed fetch leaves the token null; returning here skips the send, since
            // startRequest already emitted the error, and finally still clears isLoading.
            if (verifyToken.value == null) return@launch
            // The token is non-null at this point, so first() returns without suspending.
            val token = verifyToken.filterNotNull().first()

            otpSendRequest(phone, token)

            // With no buffer configured, emit waits for active collectors and is dropped if none
            // are subscribed.
            _verifyEvent.emit(phone to token)
        }
        catch (ex: RequestException) {
            _otpSendErrorMessage.value = ex.message ?: "Bir hata oluştu."
        }
        finally {
            isLoading.value = false
        }
    }

}
