/*
 * Loads the settings screen from a remote endpoint and flattens its sections into one list of
 * headers and items. It also runs the logout and login-key requests. Each public action launches a
 * coroutine in viewModelScope. State flows carry the list and the logout progress, while shared
 * flows carry one-shot success and error messages. The list stays null until the first successful
 * fetch, and that null also drives the fetching flag.
 */
package com.fenradex.controller.settingsRemake.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.main.SettingsItem
import com.fenradex.model.settingsRemake.main.SettingsResponseModel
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

class SettingsViewModel() : ViewModel() {
    /**
     * Null means not loaded yet. A failed fetch leaves it null, so isFetching keeps reporting
     * true.
     */
    private val _settingsList = MutableStateFlow<List<SettingsItem>?>(null)
    val settingsList = _settingsList.asStateFlow()

    private val _isLoggingOut = MutableStateFlow(false)
    val isLoggingOut = _isLoggingOut.asStateFlow()

    // Fetching is in progress while no settings list has been loaded yet
    val isFetching = _settingsList.map { it == null }.asStateFlow(false)

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent = _successEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Loading starts as soon as the view model is created. Calling fetchData again retries.
     */
    init{
        fetchData()
    }

    fun fetchData() = viewModelScope.launch {
        try {
            val results = Request("https://api.shop.example/V3/settings").executeAwait(SettingsResponseModel::class)

            val items = mutableListOf<SettingsItem>()
            results.settings.forEachIndexed { index, it ->
                it.title?.let {
                    items += SettingsItem.Header(it)
                }

                it.items.forEachIndexed { subIndex, subIt ->
                    items += SettingsItem.Item(subIt, index < results.settings.lastIndex && subIndex == it.items.lastIndex)
                }
            }

            _settingsList.value = items.toList()
        }catch (exception: RequestException){
            // Only RequestException is caught, so other failures escape the coroutine. A null
            // message falls back to fixed text.
            _errorEvent.emit(exception.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    fun logout() = viewModelScope.launch {
        try{
            _isLoggingOut.emit(true)

            Request("https://api.shop.example/V1.1/member/logout").executeAwait(Unit::class)
            // Local logout and navigation run only after the logout request succeeds.
            AuthManager.onLogout()
            GlobalNavigator.navigate(NavigatorRoutes.Onboard)
        }catch (exception: RequestException){
            _errorEvent.emit(exception.message ?: "Bir hata ile karşılaşıldı.")

        }finally {
            // Clears the progress flag on both success and caught failure.
            _isLoggingOut.emit(false)
        }
    }

    fun sendLoginKey() = viewModelScope.launch {
        try{
            Request("https://auth.shop.example/otp/send/manage-login-key").executeAwait(Unit::class)
            _successEvent.emit(Unit)
        }catch (exception: RequestException){
            _errorEvent.emit(exception.message ?: "Bir hata ile karşılaşıldı.")
        }
    }
}
