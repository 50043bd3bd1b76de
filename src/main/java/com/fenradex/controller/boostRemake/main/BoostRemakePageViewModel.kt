/*
 * Loads the boost statistics overview from the network once when the ViewModel is created and
 * again on demand. It exposes the parsed response, two loading flags and one-shot error messages
 * as flows. fetchData and refresh both run the shared suspend fetchRequest in viewModelScope.
 * refresh also wraps it with the refreshing flag, so a UI can tell a pull-to-refresh from the
 * initial load.
 */
package com.fenradex.controller.boostRemake.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.main.BoostRemakeResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BoostRemakePageViewModel: ViewModel() {

    /**
     * Stays null until the first successful response, and a failed fetch leaves the previous value
     * in place.
     */
    private val _boostResponse = MutableStateFlow<BoostRemakeResponseModel?>(null)
    val boostResponse: StateFlow<BoostRemakeResponseModel?> = _boostResponse.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Has no replay or buffer, so an error emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    /**
     * Only RequestException is caught here, and other exceptions propagate out of the calling
     * coroutine.
     */
    private suspend fun fetchRequest(){
        try {
            _isFetching.value = true

            val request = Request("https://payment.shop.example/api/boost/statistics/overview")
            val response = request.executeAwait(BoostRemakeResponseModel::class)

            _boostResponse.value = response

        } catch (e: RequestException) {
            // Falls back to a fixed message when the exception carries none.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs on success, failure and cancellation, so the fetching flag never stays stuck at
            // true.
            _isFetching.value = false
        }
    }

    /**
     * Bu ViewModel için veri çekme işlemini başlatır.
     * Dışarıdan bu fonksiyonu çağırarak manuel olarak veri güncellemesi yapılabilir.
     */
    fun fetchData(): Job  = viewModelScope.launch {
        fetchRequest()
    }

    fun refresh(): Job = viewModelScope.launch {
        _isRefreshing.value = true
        fetchRequest()
        _isRefreshing.value = false
    }
}
