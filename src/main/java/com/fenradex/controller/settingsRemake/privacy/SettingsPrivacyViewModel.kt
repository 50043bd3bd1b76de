/*
 * Loads three privacy flags (sold items, bought items, address) from the server when the view
 * model is created, and sends each change back to the server. Each flag has its own switch latch,
 * and both are exposed as read-only StateFlows chosen by NavState. Switches start disabled and are
 * enabled after the first fetch ends, whether it succeeds or fails. A toggle sets the flag at once
 * and disables its switch until the request finishes; on a RequestException it flips the flag back
 * and emits the error message.
 */
package com.fenradex.controller.settingsRemake.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment.NavState
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class SettingsPrivacyViewModel(): ViewModel() {

    /**
     * Values sent as the visibility post field: HIDDEN when the switch is turned on, VISIBLE when
     * it is turned off.
     */
    object Visibility {
        const val HIDDEN = "HIDDEN"
        const val VISIBLE = "VISIBLE"
    }

    /**
     * Hidden flags shown by the switches; they stay false until a fetch succeeds.
     */
    private val isSoldItemsHidden = MutableStateFlow(false)
    private val isBoughtItemsHidden = MutableStateFlow(false)
    private val isAddressHidden = MutableStateFlow(false)

    // waits for latest switch operation to complete
    private val isHideSoldSwitchEnabled = MutableStateFlow(false)
    private val isHideBoughtSwitchEnabled = MutableStateFlow(false)
    private val isHideAddressSwitchEnabled = MutableStateFlow(false)
    /**
     * With no replay, an error emitted while nothing is collecting is dropped.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    private val errorEvent = _errorEvent.asSharedFlow()
    fun getErrorEvent(): SharedFlow<String> {
        return errorEvent
    }

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    /**
     * Only RequestException is caught, and finally enables all three switches even after a
     * failure, so the user can still toggle from the default false values.
     */
    private fun fetchData() = viewModelScope.launch {
        _isFetching.value = true
        try {
            val response = Request("https://api.marketplace.example/V3/settings/privacy")
                .executeAwait(JSONObject::class)

            // All three keys are read before any flag is assigned, so if one read throws, every
            // flag keeps its old value.
            val soldItemsHidden = response.getBoolean("isSoldItemsHidden")
            val boughtItemsHidden = response.getBoolean("isBoughtItemsHidden")
            val addressHidden = response.getBoolean("isAddressHidden")

            isSoldItemsHidden.value = soldItemsHidden
            isBoughtItemsHidden.value = boughtItemsHidden
            isAddressHidden.value = addressHidden

            _isFetching.value = false
        } catch (e: RequestException) {
            _isFetching.value = false
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            isHideSoldSwitchEnabled.value = true
            isHideBoughtSwitchEnabled.value = true
            isHideAddressSwitchEnabled.value = true
        }
    }

    init {
        fetchData()
    }

    /**
     * The when has no else, so NavState must have exactly these three cases.
     */
    fun observeSwitchEnabledState(navState: NavState) =
        when (navState) {
            NavState.SOLD   -> isHideSoldSwitchEnabled
            NavState.BOUGHT -> isHideBoughtSwitchEnabled
            NavState.ADDRESS -> isHideAddressSwitchEnabled
        }.asStateFlow()

    fun observeSwitchHiddenState(navState: NavState) =
        when (navState) {
            NavState.SOLD   -> isSoldItemsHidden
            NavState.BOUGHT -> isBoughtItemsHidden
            NavState.ADDRESS -> isAddressHidden
        }.asStateFlow()

    // Optimistic UI mutation
    fun updateSwitchState(navState: NavState, state: Boolean) = viewModelScope.launch {
        // Both lookups use the same NavState, so the flag and its latch always belong to one
        // switch.
        val changedProperty = when (navState) {
            NavState.SOLD   -> isSoldItemsHidden
            NavState.BOUGHT -> isBoughtItemsHidden
            NavState.ADDRESS -> isAddressHidden
        }
        val latchedProperty = when (navState) {
            NavState.SOLD   -> isHideSoldSwitchEnabled
            NavState.BOUGHT -> isHideBoughtSwitchEnabled
            NavState.ADDRESS -> isHideAddressSwitchEnabled
        }
        // The flag changes before the request is sent. Setting the latch to false blocks further
        // toggles on this switch until finally enables it again.
        changedProperty.value = state
        latchedProperty.value = false
        try {
            Request("https://api.marketplace.example/V3/settings/privacy/update")
                .withMinResponseWaitTime(500L).apply {
                    // The field carries the enum constant's name, for example SOLD.
                    addPostData("for", navState.name)
                    addPostData("visibility", if (state) Visibility.HIDDEN else Visibility.VISIBLE)
                }
                .executeAwait(Unit::class)
        } catch (e: RequestException) {
            // Sets the flag to the opposite of the requested state, so a failed request with state
            // true leaves the switch showing false.
            changedProperty.value = !state
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            latchedProperty.value = true
        }
    }
}
