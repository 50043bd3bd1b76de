/*
 * Drives a seller-verification web view. Page-load callbacks and a verification call each set
 * their own flag, and isLoading is true while either flag is set. Verification sends the
 * saved-state name and city id, plus a given auth key, to the repository, then reports success or
 * a failure message as one-shot events.
 */
package com.fenradex.controller.sellerVerification.presentation.webView

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.controller.sellerVerification.data.SellerVerificationRepository
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SellerVerificationWebViewViewModel @Inject constructor(
    private val repository: SellerVerificationRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Kept apart from isVerifying so that a page load finishing cannot hide a verification that is
     * still running.
     */
    private val isInitialPageLoading = MutableStateFlow(false)
    private val isVerifying = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> =
        combine(isInitialPageLoading, isVerifying) { initial, verifying ->
                initial || verifying
            }.asStateFlow(false)

    /**
     * These are rendezvous channels, so send suspends until a collector receives the event.
     */
    private val _successEvent = Channel<Unit>()
    val successEvent: Flow<Unit> = _successEvent.receiveAsFlow()
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    /**
     * Read once at construction; a missing key throws there.
     */
    val url: String = savedStateHandle.get<String>("url")!!

    val firstName: String = savedStateHandle.get<String>("firstName")!!
    val lastName: String = savedStateHandle.get<String>("lastName")!!
    val cityId: Int = savedStateHandle.get<Int>("cityId")!!

    fun onInitialPageLoadStarted() {
        isInitialPageLoading.value = true
    }

    fun onInitialPageLoadFinished() {
        isInitialPageLoading.value = false
    }

    /**
     * Only RequestException becomes an error event, with a fixed fallback text when it has no
     * message; finally clears isVerifying on every outcome.
     */
    fun eDevletVerify(authKey: String): Job = viewModelScope.launch {
        isVerifying.value = true
        try {
            repository.eDevletVerify(firstName, lastName, cityId, authKey)
            _successEvent.send(Unit)
        } catch (ex: RequestException) {
            _errorEvent.send(ex.message ?: "Bir hata oluştu.")
        } finally {
            isVerifying.value = false
        }
    }
}
