/*
 * Loads bundle-discount settings once at construction, exposes them to a form as state flows, and
 * posts user changes back to the server. fetchData stores the raw response, from which the three
 * range flows are derived, and copies the discounts for item counts 2, 3 and 5 into editable
 * string flows. Both public actions build a full three-entry discount list and send it through
 * updateDiscount, which disables the form during the request, writes the server's values back, and
 * on failure runs a rollback callback and emits a message on errorEvent. isFormEnabled stays false
 * until the first fetch finishes.
 */
package com.fenradex.controller.settingsRemake.bundleDiscount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.bundleDiscount.SettingsBundleDiscountResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONArray

class SettingsBundleDiscountViewModel : ViewModel() {

    /**
     * Raw fetched response; it stays null until a fetch succeeds, so the three range flows below
     * stay null until then.
     */
    private val bundleDiscounts = MutableStateFlow<SettingsBundleDiscountResponseModel?>(null)

    private val _discountMode = MutableStateFlow<Boolean?>(null)
    val discountMode = _discountMode.asStateFlow()

    private val _isFormEnabled = MutableStateFlow(false)
    val isFormEnabled = _isFormEnabled.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    /**
     * Picks the range entry for bundles of two items; single expects exactly one entry with that
     * count.
     */
    val secondProductDiscountRange = bundleDiscounts.map { bundleDiscounts ->
        bundleDiscounts?.bundleDiscountRanges?.single { it.numberOfItems == 2 }
    }.asStateFlow(null)

    val thirdProductDiscountRange = bundleDiscounts.map { bundleDiscounts ->
        bundleDiscounts?.bundleDiscountRanges?.single { it.numberOfItems == 3 }
    }.asStateFlow(null)

    val fifthProductDiscountRange = bundleDiscounts.map { bundleDiscounts ->
        bundleDiscounts?.bundleDiscountRanges?.single { it.numberOfItems == 5 }
    }.asStateFlow(null)

    private val _secondProductDiscountValue = MutableStateFlow<String?>(null)
    val secondProductDiscountValue = _secondProductDiscountValue.asStateFlow()

    private val _thirdProductDiscountValue = MutableStateFlow<String?>(null)
    val thirdProductDiscountValue = _thirdProductDiscountValue.asStateFlow()

    private val _fifthProductDiscountValue = MutableStateFlow<String?>(null)
    val fifthProductDiscountValue = _fifthProductDiscountValue.asStateFlow()

    /**
     * One-shot error messages; with no replay, a message emitted while no collector is active is
     * dropped.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    /**
     * On success each discount is copied into its string flow, e.g. an entry {numberOfItems=3,
     * discount=10} sets thirdProductDiscountValue to "10", and counts absent from the response
     * become null. The finally block re-enables the form whether the request succeeded or failed.
     */
    private fun fetchData() = viewModelScope.launch {
        try {
            _isFetching.value = true
            _isFormEnabled.value = false
            val bundleApiUrl = "https://api.marketplace.example/V3/settings/bundle"

            val request = Request(bundleApiUrl)
            val response = request.executeAwait<SettingsBundleDiscountResponseModel>()
            bundleDiscounts.value = response
            _secondProductDiscountValue.value = response.bundledDiscounts.singleOrNull { it.numberOfItems == 2 }?.discount?.toString()
            _thirdProductDiscountValue.value = response.bundledDiscounts.singleOrNull { it.numberOfItems == 3 }?.discount?.toString()
            _fifthProductDiscountValue.value = response.bundledDiscounts.singleOrNull { it.numberOfItems == 5 }?.discount?.toString()
            _discountMode.value = response.isBundleActive
            _isFetching.value = false
        } catch (exception: RequestException) {
            // Uses a fixed fallback message when the exception carries none.
            val message = exception.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.emit(message)
        } finally {
            _isFormEnabled.value = true
            _isFetching.value = false
        }
    }

    /**
     * Maps an item count to its flow; any count other than 2, 3 or 5 gives null, which callers
     * treat as nothing to do.
     */
    private fun getDiscountRange(numberOfItems: Int) = when (numberOfItems) {
        2 -> secondProductDiscountRange
        3 -> thirdProductDiscountRange
        5 -> fifthProductDiscountRange
        else -> null
    }

    private fun getDiscountValue(numberOfItems: Int) = when (numberOfItems) {
        2 -> _secondProductDiscountValue
        3 -> _thirdProductDiscountValue
        5 -> _fifthProductDiscountValue
        else -> null
    }

    private suspend fun updateDiscount(
        isChecked: Boolean,
        selectedDiscountMaps: List<Map<String, Int>>,
        onFail: () -> Unit
    ) {
        // The bundle is sent as active only when requested and at least one discount is above
        // zero; e.g. all three at 0 sends "false" even when isChecked is true.
        val finalCheckState = isChecked && selectedDiscountMaps.any { it["discount"]!! > 0 }
        val updateUrl = "https://api.marketplace.example/V3/settings/bundle/update"
        try {
            _isFormEnabled.value = false
            val request = Request(updateUrl).withMinResponseWaitTime(300)
            // Each map becomes a JSON object, e.g. [{"numberOfItems":2,"discount":10}, ...].
            val bundledDiscountArray = JSONArray(selectedDiscountMaps)
            request.addPostData("isBundleActive", finalCheckState.toString())
            request.addPostData("bundledDiscounts", bundledDiscountArray.toString())
            val bundleUpdateResponse = request.executeAwait<SettingsBundleDiscountResponseModel>()
            // Server values overwrite the local strings; counts without a matching flow are
            // skipped by the safe call.
            bundleUpdateResponse.bundledDiscounts.forEach { bundledDiscount ->
                getDiscountValue(bundledDiscount.numberOfItems)?.value = bundledDiscount.discount.toString()
            }
        } catch (exception: RequestException) {
            // The rollback runs before the message is emitted, so the form already shows the prior
            // state.
            onFail()
            val message = exception.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.emit(message)
        } finally {
            _isFormEnabled.value = true
        }
    }

    /**
     * Flips the switch before the request, sends the current values with unset ones as 0, and
     * flips it back if the request fails.
     */
    fun updateDiscountMode(isChecked: Boolean) = viewModelScope.launch {
        _discountMode.value = isChecked
        val selectedDiscountMaps = listOf(2, 3, 5).map {
            mapOf("numberOfItems" to it, "discount" to (getDiscountValue(it)?.value?.toInt() ?: 0))
        }
        updateDiscount(isChecked, selectedDiscountMaps) {
            _discountMode.value = !isChecked
        }
    }

    fun updateDiscountValue(numberOfItems: Int, index: Int) = viewModelScope.launch {
        // Looks up the percentage at index in the loaded range; returns without a request when the
        // range has not loaded yet.
        val selectedIndexValue = getDiscountRange(numberOfItems)?.value?.discountsPercentages?.get(index) ?: return@launch
        val discountValue = getDiscountValue(numberOfItems) ?: return@launch
        val oldDiscountValue = discountValue.value
        // Choosing the value that is already current sends nothing.
        if (selectedIndexValue.toString() == oldDiscountValue) return@launch
        // Set before the request so the form shows the choice at once; the callback restores the
        // old string on failure.
        discountValue.value = selectedIndexValue.toString()
        val selectedDiscountMaps = listOf(2, 3, 5).map {
            mapOf("numberOfItems" to it, "discount" to when (it) {
                numberOfItems -> selectedIndexValue
                else -> getDiscountValue(it)?.value?.toInt() ?: 0
            })
        }
        // Sends active only when discountMode is exactly true; the null state before loading
        // counts as inactive.
        updateDiscount(discountMode.value == true, selectedDiscountMaps) {
            discountValue.value = oldDiscountValue
        }
    }

}
