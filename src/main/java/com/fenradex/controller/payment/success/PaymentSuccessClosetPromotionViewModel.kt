/*
 * Drives a payment-success promotion animation: two seconds after creation it signals the start,
 * and the screen's calls to the trigger methods come back as one-shot fade and end events; one
 * purchase analytics event is sent per instance.
 */
package com.fenradex.controller.payment.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.ClosetPromotionPurchaseAnalyticsEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PaymentSuccessClosetPromotionViewModel : ViewModel() {
    /**
     * With no replay or buffer, an emission reaches only collectors already subscribed, so events
     * emitted while nobody collects are dropped.
     */
    private val _animationStartEvent = MutableSharedFlow<Unit>()
    val animationStartEvent: SharedFlow<Unit> = _animationStartEvent.asSharedFlow()

    private val _animationStartFadeEvent = MutableSharedFlow<Unit>()
    val animationStartFadeEvent: SharedFlow<Unit> = _animationStartFadeEvent.asSharedFlow()

    private val _animationEndEvent = MutableSharedFlow<Unit>()
    val animationEndEvent: SharedFlow<Unit> = _animationEndEvent.asSharedFlow()

    private val _animationEndFadeEvent = MutableSharedFlow<Unit>()
    val animationEndFadeEvent: SharedFlow<Unit> = _animationEndFadeEvent.asSharedFlow()

    init {
        startTimer()

        AnalyticsManager.sendEvent(
            ClosetPromotionPurchaseAnalyticsEvent(ClosetPromotionPurchaseAnalyticsEvent.Data())
        )
    }

    /**
     * Clearing the ViewModel cancels viewModelScope, so the two-second delay is cancelled and no
     * start event follows.
     */
    private fun startTimer(): Job = viewModelScope.launch {
        delay(2000)
        _animationStartEvent.emit(Unit)
    }

    /**
     * Launching lets callers outside a coroutine fire the event, while emit suspends until current
     * collectors take it.
     */
    fun triggerAnimationEndEvent(): Job = viewModelScope.launch {
        _animationEndEvent.emit(Unit)
    }

    fun triggerAnimationEndFadeEvent(): Job = viewModelScope.launch {
        _animationEndFadeEvent.emit(Unit)
    }

    fun triggerAnimationStartFadeEvent(): Job = viewModelScope.launch {
        _animationStartFadeEvent.emit(Unit)
    }
}
