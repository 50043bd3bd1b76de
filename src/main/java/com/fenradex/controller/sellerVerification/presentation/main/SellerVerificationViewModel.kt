/*
 * Loads the seller verification data once when the view model is created, publishes it as state,
 * and derives from it whether loading is still in progress and whether the verification steps
 * should be shown. On success the same response is also emitted once as a navigation event. A
 * request failure emits an error message instead. Separately, it animates a fractional page index
 * toward a requested target, where each new request cancels the running animation and starts from
 * the current value.
 */
package com.fenradex.controller.sellerVerification.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.sellerVerification.data.SellerVerificationRepository
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class SellerVerificationViewModel @Inject constructor(
    private val repository: SellerVerificationRepository
) : ViewModel() {

    private val _initialDataResponse = MutableStateFlow<SellerVerificationResponse?>(null)

    val initialDataResponse = _initialDataResponse.asStateFlow()

    /**
     * Stays true while the response is null, including after a failed request, since no value is
     * ever set then.
     */
    val isFetching = initialDataResponse.map {
        it == null
    }.asStateFlow(true)

    /**
     * Null values are dropped before mapping, so this only changes once a response arrives.
     */
    val isPhoneVerified = initialDataResponse.filterNotNull().map {
        it.isPhoneVerified
    }.asStateFlow(false)

    private val _currentPageIndex = MutableStateFlow(0.0f)
    val currentPageIndex = _currentPageIndex.asStateFlow()

    /**
     * The last requested target, kept apart from the animated value so that increments add to the
     * goal rather than to a mid-animation position.
     */
    private var targetPageIndex = 0.0f
    private var animationJob: Job? = null

    private val _navigationEvent = MutableSharedFlow<SellerVerificationResponse>()
    val navigationEvent = _navigationEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()


    /**
     * The steps show only after loading ends and the phone is not yet verified.
     */
    val areStepsVisible = combine(isFetching, isPhoneVerified) { isFetching, isPhoneVerified ->
        !isFetching && !isPhoneVerified
    }.asStateFlow(false)


    init {
        viewModelScope.launch {
            try {
                val response = repository.fetchInitialData()

                _initialDataResponse.value = response
                _navigationEvent.emit(response)
            } catch (e: RequestException) {
                // Emits a fixed fallback text when the exception carries no message.
                _errorEvent.emit(e.message ?: "Bir hata oluştu.")
            }
        }
    }

    // Moves the page index towards the target in small timed steps, then snaps to it.
    fun animateToStepProgress(targetPage: Float) {
        // Cancelling first keeps two jobs from writing the index at once, and the new run starts
        // from wherever the old one stopped.
        animationJob?.cancel()
        targetPageIndex = targetPage
        animationJob = viewModelScope.launch {
            val start = _currentPageIndex.value.toFloat()
            val stepCount = 20
            val stepDuration = 16L
            // Going from 0 to 1 gives 0.05 per step, which reaches 1 after 20 steps of 16 ms,
            // about 320 ms.
            val delta = (targetPage - start) / stepCount.toFloat()

            repeat(stepCount) { i ->
                _currentPageIndex.value = start + delta * (i + 1)
                delay(stepDuration)
            }

            // Snapping to the exact target removes any float rounding left by the step arithmetic.
            _currentPageIndex.value = targetPage
        }
    }

    /**
     * For example, at 0.4 while animating toward 1, this targets 2 rather than 1.4.
     */
    fun increasePageIndexCount() {
        // Adds one to the last requested target, so an unfinished animation does not skew it.
        animateToStepProgress(targetPageIndex + 1)
    }
}
