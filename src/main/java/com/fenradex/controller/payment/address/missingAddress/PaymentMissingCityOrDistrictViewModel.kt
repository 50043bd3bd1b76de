/*
 * Holds a city-then-district choice for a payment address, built from a city list passed in
 * through saved state. Picking a city by index loads that city's districts and clears the
 * district, while picking a district by index sets it. Each choice feeds a non-null validation and
 * a modified check against savedAddress, and these combine into isValid, isModified and the
 * per-field error flows. save sends the chosen ids as a one-off event.
 */
package com.fenradex.controller.payment.address.missingAddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.settingsRemake.addressInfo.SettingsAddress
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.isAny
import com.fenradex.util.extension.isFormModified
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.NonNullValidator
import com.fenradex.util.validation.ValidationResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PaymentMissingCityOrDistrictViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Read with !!, so creating the view model without the "districts" key throws a
     * NullPointerException; despite the key, the list holds city items.
     */
    private val cityItems: List<SettingsAddressResponseModel.CityItem> = savedStateHandle["districts"]!!
    /**
     * Starts empty and is never reassigned here, so the modified checks always compare against the
     * empty address's ids.
     */
    private val savedAddress: MutableStateFlow<SettingsAddress> = MutableStateFlow(SettingsAddress.empty())
    // Cities keyed by their id
    private val citiesById: Map<Int, SettingsAddressResponseModel.CityItem> = cityItems.associateBy { it.cityId }
    /**
     * associateBy keeps the last item for a repeated cityId at the position of its first
     * appearance, so each id is listed once.
     */
    private val _cities = MutableStateFlow(citiesById.values.toList())
    val cities: StateFlow<List<SettingsAddressResponseModel.CityItem>> = _cities.asStateFlow()
    private val _city = MutableStateFlow<SettingsAddressResponseModel.CityItem?>(null)
    val city: StateFlow<SettingsAddressResponseModel.CityItem?> = _city.asStateFlow()
    private val cityValidation: StateFlow<ValidationResult> = city.validationResultStateFlow(Validators.city)
    /**
     * Only ids are compared, so a different item with the same cityId counts as unmodified.
     */
    private val isCityModified: StateFlow<Boolean> = city.map { it?.cityId }.isFormModified(savedAddress) { it.cityId }
    /**
     * Null means no city is chosen, which differs from an empty list for a city with no districts.
     */
    private val _districtItems = MutableStateFlow<List<SettingsAddressResponseModel.DistrictItem>?>(null)
    val districtItems: StateFlow<List<SettingsAddressResponseModel.DistrictItem>?> = _districtItems.asStateFlow()
    private val _district = MutableStateFlow<SettingsAddressResponseModel.DistrictItem?>(null)
    val district: StateFlow<SettingsAddressResponseModel.DistrictItem?> = _district.asStateFlow()
    private val districtValidation: StateFlow<ValidationResult> = district.validationResultStateFlow(Validators.district)
    private val isDistrictModified: StateFlow<Boolean> = district.map { it?.id }.isFormModified(savedAddress) { it.districtId }
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _saveEvent = MutableSharedFlow<Pair<Int, Int>>()
    val saveEvent: SharedFlow<Pair<Int, Int>> = _saveEvent.asSharedFlow()
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()
    val isValid: StateFlow<Boolean> = isAllValidationResultsValid(cityValidation, districtValidation)
    val isModified: StateFlow<Boolean> = isAny(isCityModified, isDistrictModified)
    val cityError: StateFlow<String?> = cityValidation.asErrorMessageStateFlow(isCityModified)
    val districtError: StateFlow<String?> = districtValidation.asErrorMessageStateFlow(isDistrictModified)

    /**
     * Looks up by id rather than reading city.districts, so a repeated id resolves to the stored
     * item, and an unknown id gives an empty list.
     */
    private fun getDistrictsForCity(city: SettingsAddressResponseModel.CityItem): List<SettingsAddressResponseModel.DistrictItem> {
        return citiesById[city.cityId]?.districts ?: emptyList()
    }

    // Emits the selected city id and district id; both must be selected
    fun save(): Job = viewModelScope.launch {
        _saveEvent.emit(
            Pair(
                city.value!!.cityId,
                district.value!!.id
            )
        )
    }

    fun updateCity(cityIndex: Int) {
        // The index is into the current cities list; for example, 2 picks the third city, and an
        // out-of-range index throws.
        updateCity(cities.value[cityIndex])
    }

    fun updateDistrict(districtIndex: Int) {
        // With no city chosen the list is null, so the district becomes null instead of throwing.
        updateDistrict(districtItems.value?.get(districtIndex))
    }

    private fun updateCity(city: SettingsAddressResponseModel.CityItem?) {
        _city.value = city
        _districtItems.value = city?.let { getDistrictsForCity(it) }
        // Clearing stops a district of the previous city staying paired with the new one, and
        // district validation fails until one is picked.
        _district.value = null
    }

    private fun updateDistrict(district: SettingsAddressResponseModel.DistrictItem?) {
        _district.value = district
    }

    /**
     * Each validator rejects a null selection with its message.
     */
    object Validators {
        val city = NonNullValidator("Şehir boş bırakılamaz.")
        val district = NonNullValidator("İlçe boş bırakılamaz.")
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The handle comes from the creation extras, so the caller must put "districts"
                // into the arguments.
                PaymentMissingCityOrDistrictViewModel(createSavedStateHandle())
            }
        }
    }
}
