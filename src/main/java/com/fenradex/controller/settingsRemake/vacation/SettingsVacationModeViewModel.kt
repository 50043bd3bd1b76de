/*
 * Loads the vacation-mode setting once when the view model is created and lets the screen toggle
 * it. It exposes the current value, whether the switch may be used, a loading flag and one-off
 * error messages. fetchData maps the server's state string to true or false. updateVacationMode
 * sets the new value right away, disables the switch while its request runs, and undoes the change
 * on a RequestException.
 */
package com.fenradex.controller.settingsRemake.vacation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

class SettingsVacationModeViewModel: ViewModel() {

    /**
     * Null until a load succeeds; it also stays null if the server sends a state other than ACTIVE
     * or PASSIVE.
     */
    private val _vacationMode: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val vacationMode = _vacationMode.asStateFlow()

    private val _isSwitchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSwitchEnabled = _isSwitchEnabled.asStateFlow()

    private val _isFetching: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    /**
     * Has no replay, so an error emitted while nothing is collecting is lost.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    private fun fetchData() = viewModelScope.launch {
        try {
            _isFetching.value = true
            _isSwitchEnabled.value = false
            val request = Request("https://api.marketplace.example/V3/settings/vacation-mode")
            val response = request.executeAwait<JSONObject>()

            val vacationModeState = response.optString("vacationMode")

            if(vacationModeState == VacationState.ACTIVE){
                _vacationMode.value = true
            }else if(vacationModeState == VacationState.PASSIVE){
                _vacationMode.value = false
            }

            _isFetching.value = false

        }catch (e: RequestException){
            val message = e.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.emit(message) // Hata mesajını SharedFlow üzerinden gönderiyoruz.

        }finally {
            // Runs on both success and failure, so the switch is usable again even after a failed
            // load.
            _isSwitchEnabled.value = true
            _isFetching.value = false
        }
    }

    fun updateVacationMode(isChecked: Boolean) = viewModelScope.launch {
        try {
            _isSwitchEnabled.value = false
            _vacationMode.value = isChecked
            val request = Request("https://api.marketplace.example/V3/settings/vacation-mode/update").withMinResponseWaitTime(300)
            request.addPostData("vacationMode", if(isChecked) VacationState.ACTIVE else VacationState.PASSIVE)
            request.executeAwait(Unit::class)

        }catch (e: RequestException){
            // Rolls back the optimistic value: a failed switch to true puts false back.
            _vacationMode.value = !isChecked
            val message = e.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.emit(message) // Hata mesajını SharedFlow üzerinden gönderiyoruz.
        }finally {
            _isSwitchEnabled.value = true
        }
    }

    /**
     * The values the "vacationMode" field carries in both the response and the update request.
     */
    object VacationState{
        const val ACTIVE = "ACTIVE"
        const val PASSIVE = "PASSIVE"
    }

}
