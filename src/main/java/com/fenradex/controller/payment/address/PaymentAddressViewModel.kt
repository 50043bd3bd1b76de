/*
 * Backs an address form for payment: it seeds editable fields from a saved address and a city list
 * passed through saved state, then validates each field and tracks whether it differs from the
 * saved copy. Each field's validation and modified flows feed both its error message and the
 * combined save-button state. City and district are linked: picking a city replaces the district
 * choices and clears the district. Saving emits the assembled address on saveEvent rather than
 * persisting it here.
 */
package com.fenradex.controller.payment.address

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
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.isAny
import com.fenradex.util.extension.isFormModified
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.MultipleValidator
import com.fenradex.util.validation.NonNullValidator
import com.fenradex.util.validation.PhoneValidator
import com.fenradex.util.validation.RequiredStringValidator

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PaymentAddressViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Falls back to an empty address when none was passed, so every field starts blank and
     * populate finds no city or district ids.
     */
    private val initialAddress = savedStateHandle.get<SettingsAddress>("address") ?: SettingsAddress.empty()
    /**
     * The non-null assertion throws during construction if the caller did not supply this list.
     */
    private val cityItems = savedStateHandle.get<List<SettingsAddressResponseModel.CityItem>>("districts")!!
    private val savedAddress = MutableStateFlow(initialAddress)
    /**
     * If two items share a cityId, the later one wins, so the map and the cities list can be
     * shorter than cityItems.
     */
    private val citiesById = cityItems.associateBy({ it.cityId }, { it })
    private val _cities = MutableStateFlow(citiesById.values.toList())

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PaymentAddressViewModel(createSavedStateHandle())
            }
        }
    }

    val cities = _cities.asStateFlow()

    val firstName = MutableStateFlow("")
    private val firstNameValidation = firstName.validationResultStateFlow(
        Validators.firstName
    )
    private val isFirstNameModified = firstName.isFormModified(
        savedAddress
    ) { it.firstName }

    val lastName = MutableStateFlow("")
    private val lastNameValidation = lastName.validationResultStateFlow(
        Validators.lastName
    )
    private val isLastNameModified = lastName.isFormModified(
        savedAddress
    ) { it.lastName }

    val phoneNumber = MutableStateFlow("")
    private val phoneNumberValidation = phoneNumber.validationResultStateFlow(
        Validators.phone
    )
    /**
     * Both sides are normalized before comparing, so "0 (532) 111 22 33" against a saved
     * "05321112233" does not count as modified.
     */
    private val isPhoneNumberModified = phoneNumber.map { simplifiedPhone(it) }.isFormModified(
        savedAddress
    ) { simplifiedPhone(it.phone) }

    private val _city = MutableStateFlow<SettingsAddressResponseModel.CityItem?>(null)
    val city = _city.asStateFlow()
    private val cityValidation = city.validationResultStateFlow(
        Validators.city
    )
    /**
     * Cities are compared by id only, so picking a different object with the saved cityId is not a
     * modification.
     */
    private val isCityModified = city.map { it?.cityId }.isFormModified(
        savedAddress
    ) { it.cityId }

    private val _districtItems = MutableStateFlow<List<SettingsAddressResponseModel.DistrictItem>?>(null)
    val districtItems = _districtItems.asStateFlow()

    private val _district = MutableStateFlow<SettingsAddressResponseModel.DistrictItem?>(null)
    val district = _district.asStateFlow()
    private val districtValidation = district.validationResultStateFlow(
        Validators.district
    )
    private val isDistrictModified = district.map { it?.id }.isFormModified(
        savedAddress
    ) { it.districtId }

    val address = MutableStateFlow("")
    private val addressValidation = address.validationResultStateFlow(
        Validators.address
    )
    private val isAddressModified = address.isFormModified(
        savedAddress
    ) { it.address }

    private val _saveEvent = MutableSharedFlow<SettingsAddress>()
    val saveEvent = _saveEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Property initializers and init blocks run top to bottom, so this must stay below every flow
     * that populate writes and below citiesById.
     */
    init {
        populate()
    }

    private fun getCityById(id: Int) = citiesById[id]

    /**
     * Searches only the given city's own district list; a null city or null districts yields null.
     */
    private fun getDistrictById(city: SettingsAddressResponseModel.CityItem?, id: Int) = city?.districts?.firstOrNull { it.id == id }

    /**
     * Looks the city up again by id, so a placeholder city not in the map gets an empty district
     * list.
     */
    private fun getDistrictsForCity(city: SettingsAddressResponseModel.CityItem) = citiesById[city.cityId]?.districts ?: emptyList()

    private fun populate() {
        // When the saved cityId is missing from the list, a placeholder item is built from the
        // saved name so the selection still shows; a null cityId leaves the city empty.
        val city = initialAddress.cityId?.let { cityId ->
            getCityById(cityId) ?: SettingsAddressResponseModel.CityItem(
                cityId = initialAddress.cityId,
                cityName = initialAddress.city,
                districts = emptyList(),
            )
        }
        // The district is resolved inside the chosen city; if not found, a placeholder from the
        // saved id and name is used.
        val district = initialAddress.districtId?.let { districtId ->
            getDistrictById(city, districtId) ?: SettingsAddressResponseModel.DistrictItem(
                id = initialAddress.districtId,
                name = initialAddress.district,
            )
        }

        firstName.value = initialAddress.firstName
        lastName.value = initialAddress.lastName
        phoneNumber.value = initialAddress.phone
        // updateCity clears the district, so updateDistrict has to run after it or the restored
        // district would be wiped.
        updateCity(city)
        updateDistrict(district)
        address.value = initialAddress.address
    }

    private val isValid = isAllValidationResultsValid(
        firstNameValidation,
        lastNameValidation,
        phoneNumberValidation,
        cityValidation,
        districtValidation,
        addressValidation,
    )

    val isModified = isAny(
        isFirstNameModified,
        isLastNameModified,
        isPhoneNumberModified,
        isCityModified,
        isDistrictModified,
        isAddressModified,
    )

    val firstNameError = firstNameValidation.asErrorMessageStateFlow(isFirstNameModified)
    val lastNameError = lastNameValidation.asErrorMessageStateFlow(isLastNameModified)
    val phoneNumberError = phoneNumberValidation.asErrorMessageStateFlow(isPhoneNumberModified)
    val cityError = cityValidation.asErrorMessageStateFlow(isCityModified)
    val districtError = districtValidation.asErrorMessageStateFlow(isDistrictModified)
    val addressError = addressValidation.asErrorMessageStateFlow(isAddressModified)

    /**
     * Starts false until both inputs emit.
     */
    val isSaveButtonEnabled = combine(isModified, isValid) { isModified, isValid ->
        isModified && isValid
    }.asStateFlow(false)

    /**
     * City and district are read with !!, which throws if either is null; their non-null
     * validators keep isSaveButtonEnabled false in that case. The phone is emitted in normalized
     * form.
     */
    fun save() = viewModelScope.launch {
        _saveEvent.emit(
            SettingsAddress(
                uid = 0,
                firstName = firstName.value,
                lastName = lastName.value,
                address = address.value,
                city = city.value!!.cityName,
                cityId = city.value!!.cityId,
                district = district.value!!.name,
                districtId = district.value!!.id,
                phone = simplifiedPhone(phoneNumber.value),
                governmentId = "",
            )
        )
    }

    /**
     * The index is a position in the cities list; an index outside it throws from get.
     */
    fun updateCity(cityIndex: Int) = updateCity(cities.value?.get(cityIndex))

    /**
     * Before any city is chosen districtItems is null, so any index clears the district instead of
     * selecting one.
     */
    fun updateDistrict(districtIndex: Int) = updateDistrict(districtItems.value?.get(districtIndex))

    /**
     * Selecting a city always resets the district, even when it is the same city, and a null city
     * also sets the district choices to null.
     */
    private fun updateCity(city: SettingsAddressResponseModel.CityItem?) {
        _city.value = city
        _districtItems.value = city?.let(::getDistrictsForCity)
        _district.value = null
    }

    private fun updateDistrict(district: SettingsAddressResponseModel.DistrictItem?) {
        _district.value = district
    }

    // Normalizes a mobile number such as "0 (5xx) xxx xx xx" to "05xxxxxxxxx"
    private fun simplifiedPhone(phone: String) =
        phone.replace(Regex("0? ?\\(?(5\\d{2})\\)? ?(\\d{3}) ?(\\d{2}) ?(\\d{2})"), "0$1$2$3$4")

    /**
     * The phone validator applies the required check together with the phone format check, each
     * with its own message.
     */
    object Validators {
        val firstName = RequiredStringValidator("Ad boş bırakılamaz.")
        val lastName = RequiredStringValidator("Soyad boş bırakılamaz.")
        val phone = MultipleValidator<String>(
            RequiredStringValidator("Telefon numarası boş bırakılamaz."),
            PhoneValidator("Telefon numarası geçersiz."),
        )
        val city = NonNullValidator("Şehir boş bırakılamaz.")
        val district = NonNullValidator("İlçe boş bırakılamaz.")
        val address = RequiredStringValidator("Adres boş bırakılamaz.")
    }
}
