/*
 * Loads package details for an order remake and recalculates them from user-entered width, height
 * and length. Text dimensions are parsed to floats, which gate the submit button and feed the
 * recalculation request. The initial load and each recalculation write the same display flows from
 * the repository response. Separate flags track the initial load and the recalculation, and
 * request failures go out as one-off error messages.
 */
package com.fenradex.controller.order.shipping.remake.calculate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderRemakeCalculatePackageBottomSheetViewModel @Inject constructor(
    private val repository: OrderRemakeCalculatePackageBottomSheetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, which is still passed to the repository
     * unchanged.
     */
    private val orderToken: String = savedStateHandle.get<String>("orderToken") ?: ""
    private val orderRelatedId: String = savedStateHandle.get<String>("orderRelatedId") ?: ""

    val toolbarTitle = MutableStateFlow("")

    val packageIconRes = MutableStateFlow(0)

    val packageTitle = MutableStateFlow("")

    val cargoSize = MutableStateFlow("")

    val price = MutableStateFlow("")

    val width = MutableStateFlow("")

    // Accepts both "," and "." as decimal separator; unparsable input counts as 0
    val widthInFloat: StateFlow<Float> =
        width.map { it.replace(",", ".").toFloatOrNull() ?: 0f }
        .asStateFlow(0f)

    val height = MutableStateFlow("")

    val heightInFloat: StateFlow<Float> =
        height.map { it.replace(",", ".").toFloatOrNull() ?: 0f }
        .asStateFlow(0f)

    val length = MutableStateFlow("")

    val lengthInFloat: StateFlow<Float> =
        length.map { it.replace(",", ".").toFloatOrNull() ?: 0f }
        .asStateFlow(0f)

    /**
     * All three dimensions must be positive; for example "0,5", "2", "abc" parse to 0.5, 2 and 0,
     * so the button stays disabled.
     */
    val isButtonEnabled: StateFlow<Boolean> =
        combine(widthInFloat, heightInFloat, lengthInFloat) { w, h, l ->
            w > 0f && h > 0f && l > 0f
        }
        .asStateFlow(false)

    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the message, and
     * each message reaches only one collector.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent = _errorEvent.receiveAsFlow()

    /**
     * Runs once per ViewModel instance.
     */
    init {
        fetchData()
    }

    private fun fetchData(): Job = viewModelScope.launch {
        try {
            _isFetching.value = true

            val response = repository.fetchInitialData(
                orderToken = orderToken,
                orderRelatedId = orderRelatedId
            )

            // The toolbar shows the response's top-level packageTitle, while packageTitle holds
            // packageInfo.title.
            toolbarTitle.value = response.packageTitle

            packageTitle.value = response.packageInfo.title
            cargoSize.value = response.packageInfo.cargoSize
            price.value = response.packageInfo.price
            packageIconRes.value = response.packageInfo.iconType.iconRes

        } catch (e: RequestException) {
            // Falls back to a fixed message when the exception carries none.
            _errorEvent.send(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs on success, on a RequestException and on cancellation; other exceptions still
            // propagate after the flag is cleared.
            _isFetching.value = false
        }
    }

    fun makeCalculatePackage(): Job = viewModelScope.launch {
        try {
            _isProcessing.value = true

            // Dimension values are read once, at the moment this coroutine runs.
            val response = repository.makeCalculatePackage(
                orderToken = orderToken,
                orderRelatedId = orderRelatedId,
                width = widthInFloat.value,
                height = heightInFloat.value,
                length = lengthInFloat.value
            )

            // Overwrites the same fields the initial fetch filled.
            toolbarTitle.value = response.packageTitle
            packageTitle.value = response.packageInfo.title
            cargoSize.value = response.packageInfo.cargoSize
            price.value = response.packageInfo.price
            packageIconRes.value = response.packageInfo.iconType.iconRes

        } catch (e: RequestException) {
            _errorEvent.send(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Cleared even when the request fails.
            _isProcessing.value = false
        }
    }
}
