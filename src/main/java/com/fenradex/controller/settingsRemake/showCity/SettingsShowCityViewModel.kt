/*
 * Loads the city list and show-city setting once, when the ViewModel is created, and exposes them
 * as read-only flows. The UI changes the city or the visibility switch through updateSelectedCity
 * and updateShowCityMode. Each one sets the new state first and then posts it through updateCity.
 * If that call fails with a RequestException, its onFail rolls the state back and a message goes
 * out on errorEvent. While a request runs, isSwitchEnabled is false.
 */
package com.fenradex.controller.settingsRemake.showCity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.showCity.ShowCityResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsShowCityViewModel : ViewModel() {
    /**
     * String values sent as the "visible" post field.
     */
    object ShowCityState {
        const val ACTIVE = "true"
        const val PASSIVE = "false"
    }

    private val _showCityMode = MutableStateFlow(false)
    val showCityMode : StateFlow<Boolean> = _showCityMode.asStateFlow()

    private val _isSwitchEnabled = MutableStateFlow(false)
    val isSwitchEnabled : StateFlow<Boolean> = _isSwitchEnabled.asStateFlow()

    private val _cityList = MutableStateFlow<List<ShowCityResponseModel.City>?>(null)
    val cityList : StateFlow<List<ShowCityResponseModel.City>?> = _cityList.asStateFlow()

    private val _selectedCity = MutableStateFlow<ShowCityResponseModel.City?>(null)
    val selectedCity : StateFlow<ShowCityResponseModel.City?> = _selectedCity.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching : StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent : SharedFlow<String> = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    /**
     * The finally block re-enables the switch even after a failure. Only RequestException is
     * caught here.
     */
    private fun fetchData() = viewModelScope.launch {
        try {
            _isFetching.value = true
            _isSwitchEnabled.value = false

            val request = Request("https://api.shop.example/V3/settings/city")

            val response = request.executeAwait(ShowCityResponseModel::class)

            _cityList.value = response.cityList
            _showCityMode.value = response.isLocationVisible
            // The selected city is the listed city whose id equals cityId, or null when none
            // matches.
            _selectedCity.value = response.cityList.firstOrNull { it.id == response.cityId }

            _isFetching.value = false

        } catch (e : RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isSwitchEnabled.value = true
            _isFetching.value = false
        }
    }

    private suspend fun updateCity(isChecked : Boolean, cityId : Int?, onFail : () -> Unit) {
        // Turning the switch on with no city returns before any request and without calling
        // onFail, so the caller's state change stays.
        if (isChecked && cityId == null) return

        try {
            _isSwitchEnabled.value = false

            val request = Request("https://api.shop.example/V3/settings/city/update").withMinResponseWaitTime(300)
            request.addPostData("visible", if (isChecked) ShowCityState.ACTIVE else ShowCityState.PASSIVE)
            // cityId is left out of the post when null, so only visibility is sent.
            if (cityId != null) request.addPostData("cityId", cityId.toString())

            request.executeAwait(Unit::class)

        } catch (e : RequestException) {
            // The rollback runs before the error is emitted.
            onFail()
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isSwitchEnabled.value = true
        }
    }

    fun updateSelectedCity(index : Int) = viewModelScope.launch {
        // A null list ends the call quietly, but an index outside the list throws from get.
        val city = _cityList.value?.get(index) ?: return@launch

        val prevSelectedCity = _selectedCity.value

        _selectedCity.value = city

        // Sends the current switch state with the new city, e.g. mode false and city id 5 posts
        // visible="false", cityId="5".
        updateCity(
            isChecked = _showCityMode.value,
            cityId = city.id,
            onFail = {
                _selectedCity.value = prevSelectedCity
            }
        )
    }

    /**
     * The switch value is set before the request, and onFail restores the opposite of isChecked.
     */
    fun updateShowCityMode(isChecked : Boolean) = viewModelScope.launch {
        _showCityMode.value = isChecked
        updateCity(
            isChecked = isChecked,
            cityId = _selectedCity.value?.id,
            onFail = {
                _showCityMode.value = !isChecked
            }
        )
    }
}
