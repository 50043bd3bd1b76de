/*
 * Loads the coupon list from the repository and exposes it to the UI as StateFlows. The
 * constructor starts the first load, and onResume reloads on each later resume. A RequestException
 * becomes a one-time error message on a channel, and the fetching flag is cleared whether the load
 * succeeds or fails.
 */
package com.fenradex.controller.coupons.presentation.main.container.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CouponsContainerViewModel @Inject constructor(
    private val repo: CouponsRepository
) : ViewModel() {

    private val _response = MutableStateFlow<CouponsResponseModel?>(null)
    val response: StateFlow<CouponsResponseModel?> = _response.asStateFlow()

    private val _infoList = MutableStateFlow<List<String>>(emptyList())
    val infoList: StateFlow<List<String>> = _infoList.asStateFlow()

    /**
     * Starts true so observers see a loading state before the coroutine launched from init runs.
     */
    private val _isFetching = MutableStateFlow(true)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _isLifted = MutableStateFlow(false)
    val isLifted: StateFlow<Boolean> = _isLifted.asStateFlow()

    /**
     * A rendezvous channel, so each message goes to a single collector and send suspends until one
     * receives it.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    private var isInitialLoad = true

    init { fetchData() }

    private fun fetchData(): Job = viewModelScope.launch {
        _isFetching.value = true
        try {
            val model = repo.getCoupons()
            _response.value = model
            _infoList.value = model.detailInfos
        } catch (e: RequestException) {
            _errorEvent.send(e.message ?: "Bir hata oluştu.")
        } finally {
            _isFetching.value = false
        }
    }

    fun onResume() {
        // The first call only clears the flag because init already fetched. Every later call, such
        // as returning from another screen, launches a new fetch.
        if (!isInitialLoad) fetchData()
        isInitialLoad = false
    }

    fun updateLiftState(isLifted: Boolean) {
        _isLifted.value = isLifted
    }
}
