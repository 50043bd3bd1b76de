/*
 * Drives the seller-verification phone entry step: on creation it requests a verification token,
 * it validates the typed number as it changes, and on send it posts the number with that token and
 * asks the view to open the OTP bottom sheet. startVerification and sendOtp share verifyToken and
 * verificationJob, so a send can wait for a token request still in flight. Token errors go out as
 * one-shot events, send errors as an inline input message that clears on the next edit.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpBottomSheet
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data.SellerVerificationOtpRepository
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.validation.PhoneValidator
import com.fenradex.util.validation.ValidationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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

@HiltViewModel
class SellerVerificationPhoneViewModel @Inject constructor(
    private val repository: SellerVerificationOtpRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args = SellerVerificationPhoneFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val cities = args.cities
    val verificationWebUrl = args.verificationWebUrl

    private val phoneValidator = PhoneValidator()

    /**
     * Public and mutable so the view writes into it; it starts with a prefilled prefix rather than
     * empty, and every value it takes both reruns validation and clears the input error.
     */
    val phoneNumber = MutableStateFlow("05")

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _phoneInputErrorMessage = MutableStateFlow<String?>(null)
    val phoneInputErrorMessage: StateFlow<String?> = _phoneInputErrorMessage.asStateFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    /**
     * True only when the validator returns Valid; it holds false until the first mapped value
     * arrives.
     */
    val isPhoneNumberCompleted: StateFlow<Boolean> = phoneNumber.map { phoneValidator.validate(it) is ValidationResult.Valid }.asStateFlow(false)

    private val _openOtpBottomSheetEvent = MutableSharedFlow<SellerVerificationOtpBottomSheet.OtpBottomSheetData>()
    val openOtpBottomSheetEvent: SharedFlow<SellerVerificationOtpBottomSheet.OtpBottomSheetData> =
        _openOtpBottomSheetEvent.asSharedFlow()

    /**
     * Stays null until a token request succeeds; sendOtp reuses a stored token instead of asking
     * again.
     */
    private val verifyToken = MutableStateFlow<String?>(null)

    /**
     * Keeps only the latest token request, which is the one sendOtp joins.
     */
    private var verificationJob: Job? = null

    init {
        startVerification()
        // Runs for the current value at launch too, so any error is also cleared right after
        // start.
        phoneNumber.onEach { _phoneInputErrorMessage.value = null }.launchIn(viewModelScope)
    }

    fun sendOtp() {
        viewModelScope.launch {
            try {
                _isFetching.value = true
                // Waits for a token request in flight, so a send started before that request
                // finishes still goes out with its token; if none was stored, asks for one again.
                verificationJob?.join()
                // If the first request failed, for example with no network, the token is still
                // null here, so the send first requests a new one and stores it for later sends.
                val value = verifyToken.value ?: repository.startVerification().also { verifyToken.value = it }
                repository.sendOtp(phoneNumber.value, value)
                _openOtpBottomSheetEvent.emit(SellerVerificationOtpBottomSheet.OtpBottomSheetData(phoneNumber.value, value))
            } catch (exception: RequestException) {
                // The message falls back to a fixed text when the exception carries none.
                _phoneInputErrorMessage.value = exception.message ?: "Bir hata oluştu."
            } finally {
                _isFetching.value = false
            }
        }
    }

    /**
     * Each call starts a new request and replaces verificationJob without cancelling an earlier
     * one.
     */
    fun startVerification() {
        verificationJob = viewModelScope.launch {
            try {
                _isFetching.value = true
                verifyToken.value = repository.startVerification()
            } catch (exception: RequestException) {
                // A failed token request only emits this event; verifyToken keeps its previous
                // value.
                _errorEvent.emit(exception.message ?: "Bir hata oluştu.")
            } finally {
                _isFetching.value = false
            }
        }
    }
}
