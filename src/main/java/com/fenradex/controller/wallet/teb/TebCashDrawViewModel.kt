/*
 * A click starts one server request for the bank account creation address and passes the result to
 * the screen as a one-off event, or passes a message if the request fails. The screen must collect
 * both redirectEvent and errorEvent. The isRequesting flag is set on the click and cleared when
 * the coroutine ends, so clicks made while a request is running are dropped.
 */
package com.fenradex.controller.wallet.teb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Backs the fast cash-out (TEB) screen. The download/open button asks the server to start the
 * bank account creation and hands the returned address to the screen, which opens it.
 */
class TebCashDrawViewModel : ViewModel() {

    /**
     * This flow has no replay and no buffer, so an emit made while nothing is collecting is
     * dropped. Each address reaches only the collectors that are active at that moment.
     */
    private val _redirectEvent = MutableSharedFlow<String>()
    val redirectEvent: SharedFlow<String> = _redirectEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    // Guards against a second request while one is in flight.
    private var isRequesting = false

    fun onRedirectionClick() {
        if (isRequesting) return
        isRequesting = true
        viewModelScope.launch {
            try {
                val response = Request("https://api.marketplace.example/V1.1/shop/myWallet/fastPayBankAccountCreation")
                    .executeAwait(TebCashDrawRedirectionResponse::class)
                _redirectEvent.emit(response.redirectUrl)
            } catch (e: RequestException) {
                _errorEvent.emit(e.message ?: "Bir hata oluştu.")
            } finally {
                isRequesting = false
            }
        }
    }
}
