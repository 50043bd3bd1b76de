/*
 * Turns an optional incoming link into one navigation event: a null link yields a landing screen
 * of type NONE, and any other link is posted to the deep-link endpoint so the returned target
 * screen can be emitted. Each event is sent from a viewModelScope coroutine, so pending work is
 * cancelled when the view model is cleared.
 */
package com.fenradex.controller.deepLink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeepLinkViewModel : ViewModel() {
    sealed interface NavigationEvent {
        data class ToTargetScreen(val targetScreen: LandingScreenResponse) : NavigationEvent
        data class Error(
            val message: String?,
            val showNoInternet: Boolean = false
        ) : NavigationEvent
    }

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to one collector only.
     */
    private val _navigationEvent = Channel<NavigationEvent>()
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    private fun emitHome() = viewModelScope.launch {
        _navigationEvent.send(
            NavigationEvent.ToTargetScreen(
                LandingScreenResponse(LandingScreenType.NONE)
            )
        )
    }

    private fun resolveDeepLink(url: String) {
        viewModelScope.launch {
            try {
                val response = Request("https://api.marketplace.example/V3/deep-link")
                    .addPostData("url", url)
                    .executeAwait(DeepLinkResponse::class)

                _navigationEvent.send(NavigationEvent.ToTargetScreen(response.targetScreen))
            } catch (e: RequestException) {
                // Only RequestException is caught here, and showNoInternet keeps its false
                // default.
                _navigationEvent.send(NavigationEvent.Error(message = e.message))
            }
        }
    }

    fun handleDeepLink(url: String?) {
        if (url == null) {
            emitHome()
        } else {
            resolveDeepLink(url)
        }
    }
}
