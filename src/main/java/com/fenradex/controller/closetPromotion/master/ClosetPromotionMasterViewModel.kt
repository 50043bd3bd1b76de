/*
 * Holds the state for a closet promotion screen. Each fetch stores one nullable response, from
 * which status, the active promotion and the package list are derived as flows. fetchData runs
 * once at construction; refresh runs the same fetch while also raising a refreshing flag. A
 * RequestException is turned into a one-off error message, and bottom padding is stored
 * independently of the response.
 */
package com.fenradex.controller.closetPromotion.master

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.closetPromotion.ClosetPromotionResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ClosetPromotionMasterViewModel: ViewModel() {
    private val _response = MutableStateFlow<ClosetPromotionResponseModel?>(null)

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    /**
     * Status follows every non-null response, while the two flows below update only when the
     * status matches their case, so each keeps its last matching value after the status changes.
     */
    val status = _response.filterNotNull().map { it.status }.asStateFlow(null)

    val activePromotion = _response
        .filterNotNull()
        .filter { it.status == ClosetPromotionResponseModel.Status.ACTIVE_PROMOTION }
        .map { it.activePromotion }
        .asStateFlow(null)

    /**
     * A PACKAGES response must carry both eligibility and packages, or the map throws.
     */
    val packageList = _response
        .filterNotNull()
        .filter { it.status == ClosetPromotionResponseModel.Status.PACKAGES }
        .map { it.isEligibleForPromotion!! to it.packages!! }
        .asStateFlow(null)

    private val _paddingBottom = MutableStateFlow(0)
    val paddingBottom = _paddingBottom.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * With no replay, a message emitted while nothing collects is dropped.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    fun fetchData() = viewModelScope.launch {
        fetchRequest()
    }

    private suspend fun fetchRequest() {
        try {
            _isFetching.value = true
            _response.value = Request("https://payment.shop.example/api/closet-promotion")
                .executeAwait(ClosetPromotionResponseModel::class)
        }
        catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
        finally {
            _isFetching.value = false
        }

    }

    fun refresh() = viewModelScope.launch {
        // A separate flag from isFetching lets the UI tell a refresh apart from an ordinary load.
        _isRefreshing.value = true
        fetchRequest()
        _isRefreshing.value = false
    }

    /**
     * Only delegates to fetchData, so isRefreshing stays unchanged.
     */
    fun refreshData() {
        fetchData()
    }

    fun updatePaddingBottom(padding: Int) {
        _paddingBottom.value = padding
    }
}
