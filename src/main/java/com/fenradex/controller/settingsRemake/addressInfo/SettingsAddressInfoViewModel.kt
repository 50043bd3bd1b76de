/*
 * Holds the state of an address settings screen with two tabs, a delivery form and a billing form,
 * each built from state flows for its fields plus derived validation, modified and error flows. On
 * creation the view model launches two fetches that fill the shared city map and then populate
 * each form, recording the loaded address as that form's saved baseline. Edits come in through
 * each form's setters, and a save builds a SettingsAddress from the current field values, posts it
 * and makes it the new baseline. Each form's UiStatus gates its save button, and tab switches
 * check the tab being left for unsaved edits before emitting events.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoActivity.AddressTab
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddress
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem
import com.fenradex.model.settingsRemake.addressInfo.isFilled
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
import com.fenradex.util.validation.TcSerialNumberValidator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All coroutines here run in viewModelScope, so pending fetches and saves are cancelled when the
 * view model is cleared.
 */
class SettingsAddressInfoViewModel : ViewModel() {

    /**
     * Both forms share these validator instances; only the billing form uses tcSerialNumber.
     */
    object Validators {
        val firstName = RequiredStringValidator("Ad boş bırakılamaz.")
        val lastName = RequiredStringValidator("Soyad boş bırakılamaz.")
        /**
         * Pairs a required check with a format check, each with its own message.
         */
        val tcSerialNumber = MultipleValidator(
            RequiredStringValidator("TC Kimlik no boş bırakılmaz"),
            TcSerialNumberValidator("TC Kimlik no geçersiz.")
        )
        val phone = MultipleValidator(
            RequiredStringValidator("Telefon numarası boş bırakılamaz."),
            PhoneValidator("Telefon numarası geçersiz.")
        )
        /**
         * City and district are selected objects rather than text, so only their presence is
         * checked.
         */
        val city = NonNullValidator("Şehir boş bırakılamaz.")
        val district = NonNullValidator("İlçe boş bırakılamaz.")
        val address = RequiredStringValidator("Adres boş bırakılamaz.")
    }

    /**
     * FETCHING is set while a load request runs and SAVING while an update request runs; each
     * request's finally block returns the status to IDLE whether it succeeded or threw.
     */
    enum class UiStatus {
        FETCHING, IDLE, SAVING
    }

    /**
     * Only written by updatePaddingBottom; nothing in this view model reads it.
     */
    private val _paddingBottom = MutableStateFlow(0)
    val paddingBottom = _paddingBottom.asStateFlow()

    /**
     * Changed by updateSelectedTab before it checks for unsaved edits; isFormEnabled reads the
     * current value whenever either status changes.
     */
    private val _selectedTab = MutableStateFlow(AddressTab.DELIVERY)
    val selectedTab = _selectedTab.asStateFlow()

    // Cities keyed by their id
    private val citiesById = MutableStateFlow<Map<Int, CityItem>?>(null)
    /**
     * Lists cities in the order the response gave them, because associateBy keeps insertion order
     * and a later duplicate id replaces the earlier value. updateCity(Int) indexes into this list,
     * so a view's index must follow that order. It is null until a fetch succeeds.
     */
    val cities = citiesById.map { map -> map?.values?.toList() }.asStateFlow(null)

    private val _deliveryUiStatus = MutableStateFlow(UiStatus.IDLE)
    val deliveryUiStatus = _deliveryUiStatus.asStateFlow()
    /**
     * Baseline for the delivery form: every modified flow compares its field against this, and
     * reset restores it. It is null until a fetch or a save completes.
     */
    private val savedDeliveryAddress = MutableStateFlow<SettingsAddress?>(null)

    /**
     * True only when the fetched address was non-null and isFilled, or after a successful delivery
     * save; the billing form has no counterpart.
     */
    private val _isDeliveryFormFilled = MutableStateFlow(false)
    val isDeliveryFormFilled = _isDeliveryFormFilled.asStateFlow()

    /**
     * Declared as an inner class so it can read the view model's baseline, status and city map;
     * one instance is created as deliveryForm.
     */
    inner class DeliveryForm {

        val firstName = MutableStateFlow("")
        private val firstNameValidation =
            firstName.validationResultStateFlow(Validators.firstName)
        private val isFirstNameModified =
            firstName.isFormModified(savedDeliveryAddress) { it.firstName }

        val lastName = MutableStateFlow("")
        private val lastNameValidation =
            lastName.validationResultStateFlow(Validators.lastName)
        private val isLastNameModified =
            lastName.isFormModified(savedDeliveryAddress) { address -> address.lastName }

        val phoneNumber = MutableStateFlow("")
        private val phoneNumberValidation =
            phoneNumber.validationResultStateFlow(Validators.phone)
        // Both sides are normalized with simplifiedPhone, so an entry of (532) 123 45 67 against a
        // saved 05321234567 counts as unchanged.
        private val isPhoneNumberModified = phoneNumber.map { it.simplifiedPhone() }.isFormModified(savedDeliveryAddress) { it.phone.simplifiedPhone() }

        private val _city = MutableStateFlow<CityItem?>(null)
        val city = _city.asStateFlow()
        private val cityValidation = city.validationResultStateFlow(Validators.city)
        // Compared by cityId only, so replacing a CityItem built in populate with the loaded item
        // that has the same id is not a change.
        private val isCityModified = city.map { it?.cityId }.isFormModified(savedDeliveryAddress) { address -> address.cityId }

        // District choices for the current city; they are replaced on every city change and are
        // null when no city is set.
        private val _districtList = MutableStateFlow<List<DistrictItem>?>(null)
        val districtList = _districtList.asStateFlow()
        private val _district = MutableStateFlow<DistrictItem?>(null)
        val district = _district.asStateFlow()
        private val districtValidation =
            district.validationResultStateFlow(Validators.district)
        private val isDistrictModified = district.map { it?.id }.isFormModified(savedDeliveryAddress) { address -> address.districtId }

        private val _address = MutableStateFlow("")
        val address = _address.asStateFlow()
        private val addressValidation =
            address.validationResultStateFlow(Validators.address)
        private val isAddressModified =
            address.isFormModified(savedDeliveryAddress) { it.address }

        private val isValid = isAllValidationResultsValid(
            firstNameValidation,
            lastNameValidation,
            phoneNumberValidation,
            cityValidation,
            districtValidation,
            addressValidation
        )

        // True as soon as any field differs from savedDeliveryAddress; updateSelectedTab reads its
        // value to decide between resetting the forms and reporting unsaved edits.
        val isModified = isAny(
            isFirstNameModified,
            isLastNameModified,
            isPhoneNumberModified,
            isCityModified,
            isDistrictModified,
            isAddressModified
        )

        // Each error flow pairs a field's validation result with that same field's modified flag.
        val firstNameError =
            firstNameValidation.asErrorMessageStateFlow(isFirstNameModified)
        val lastNameError =
            lastNameValidation.asErrorMessageStateFlow(isLastNameModified)
        val phoneNumberError =
            phoneNumberValidation.asErrorMessageStateFlow(isPhoneNumberModified)
        val cityError =
            cityValidation.asErrorMessageStateFlow(isCityModified)
        val districtError =
            districtValidation.asErrorMessageStateFlow(isDistrictModified)
        val addressError =
            addressValidation.asErrorMessageStateFlow(isAddressModified)

        // Loads an address into every field and makes it the new baseline, with a null address
        // giving empty values. City and district are looked up in the loaded city map first. When
        // they are absent, items are built from the address's own id and name so the selection
        // still has a value.
        fun populate(address: SettingsAddress?) {
            // Computed before the null fallback, so the empty address substituted below never
            // counts as filled.
            val filled = address != null && address.isFilled()
            val address = address ?: SettingsAddress.empty()

            var city: CityItem? = null
            var district: DistrictItem? = null

            if (address.cityId != null) {
                // A city built here has no districts, so the district lookup below also falls back
                // to an item built from the address.
                city = getCityById(address.cityId) ?: CityItem(
                    cityId = address.cityId,
                    cityName = address.city,
                    districts = emptyList()
                )
            }

            if (address.districtId != null) {
                district = getDistrictById(city, address.districtId) ?: DistrictItem(
                    id = address.districtId,
                    name = address.district
                )
            }

            this.firstName.update { address.firstName }
            this.lastName.update { address.lastName }
            this.phoneNumber.update { address.phone }
            // updateCity clears the district, so the district must be set after it; swapping these
            // two calls would leave the district null.
            this.updateCity(city)
            this.updateDistrict(district)
            this.updateAddress(address.address)

            // Set after the fields, so the modified flows compare the fields against the same
            // address that was just written into them.
            savedDeliveryAddress.update { address }
            _isDeliveryFormFilled.update { filled }
        }

        // Does nothing when no address was ever loaded or saved; otherwise it discards edits by
        // repopulating from the baseline.
        fun reset() {
            val address = savedDeliveryAddress.value ?: return
            this.populate(address)
        }

        // Enabled only while the form differs from its baseline, passes validation and has no
        // delivery fetch or save running.
        val isSaveButtonEnabled = combine(
                isModified,
                isValid,
                deliveryUiStatus
            ) { isModified, isFormValid, uiStatus ->
                isModified && isFormValid && uiStatus == UiStatus.IDLE
            }.asStateFlow(false)

        fun updateAddress(value: String) {
            _address.value = value
        }

        // Picks from cities by position. A null list clears the city, and an index outside the
        // list throws from List.get.
        fun updateCity(cityIndex: Int) {
            val city = cities.value?.get(cityIndex)
            updateCity(city)
        }

        // Picks from the current city's districtList by position; a null list clears the district.
        fun updateDistrict(districtIndex: Int) {
            val district = districtList.value?.get(districtIndex)
            updateDistrict(district)
        }

        // Choosing a city always clears the district, even when the same city is chosen again.
        private fun updateCity(city: CityItem?) {
            _city.update { city }
            // Districts are fetched from citiesById by id, not taken from the passed item, so a
            // city built in populate still gets the loaded districts when its id is in the map.
            _districtList.update { if (city != null) getDistrictsForCity(city) else null }
            _district.update { null }
        }

        private fun updateDistrict(district: DistrictItem?) {
            _district.update { district }
        }
    }

    private val _billingUiStatus = MutableStateFlow(UiStatus.IDLE)
    val billingUiStatus = _billingUiStatus.asStateFlow()
    private val savedBillingAddress = MutableStateFlow<SettingsAddress?>(null)

    /**
     * Same structure as DeliveryForm, with an extra tcSerialNumber field and a useSameAddress
     * toggle.
     */
    inner class BillingForm {
        // Set by updateUseSameAddress and cleared by reset.
        val _useSameAddress = MutableStateFlow(false)
        val useSameAddress = _useSameAddress.asStateFlow()

        val firstName = MutableStateFlow("")
        private val firstNameValidation =
            firstName.validationResultStateFlow(Validators.firstName)
        private val isFirstNameModified =
            firstName.isFormModified(savedBillingAddress) { it.firstName }

        val lastName = MutableStateFlow("")
        private val lastNameValidation =
            lastName.validationResultStateFlow(Validators.lastName)
        private val isLastNameModified =
            lastName.isFormModified(savedBillingAddress) { address -> address.lastName }

        val tcSerialNumber = MutableStateFlow("")
        private val tcSerialNumberValidation =
            tcSerialNumber.validationResultStateFlow(Validators.tcSerialNumber)
        // Compared against the saved governmentId exactly as entered, with no normalization.
        private val isTcSerialNumberModified =
            tcSerialNumber.isFormModified(savedBillingAddress) { address -> address.governmentId }

        val phoneNumber = MutableStateFlow("")
        private val phoneNumberValidation =
            phoneNumber.validationResultStateFlow(Validators.phone)
        private val isPhoneNumberModified = phoneNumber.map { it.simplifiedPhone() }.isFormModified(savedBillingAddress) { address -> address.phone.simplifiedPhone() }

        val _city = MutableStateFlow<CityItem?>(null)
        val city = _city.asStateFlow()
        private val cityValidation = city.validationResultStateFlow(Validators.city)
        private val isCityModified = city.map { it?.cityId }.isFormModified(savedBillingAddress) { address -> address.cityId }

        private val _districtList = MutableStateFlow<List<DistrictItem>?>(null)
        val districtList = _districtList.asStateFlow()
        val _district = MutableStateFlow<DistrictItem?>(null)
        val district = _district.asStateFlow()
        private val districtValidation =
            district.validationResultStateFlow(Validators.district)
        private val isDistrictModified = district.map { it?.id }.isFormModified(savedBillingAddress) { address -> address.districtId }

        val _address = MutableStateFlow("")
        val address = _address.asStateFlow()
        private val addressValidation =
            address.validationResultStateFlow(Validators.address)
        private val isAddressModified =
            address.isFormModified(savedBillingAddress) { address -> address.address }

        private val isValid = isAllValidationResultsValid(
            firstNameValidation,
            lastNameValidation,
            tcSerialNumberValidation,
            phoneNumberValidation,
            cityValidation,
            districtValidation,
            addressValidation,
        )

        val isModified = isAny(
            isFirstNameModified,
            isLastNameModified,
            isTcSerialNumberModified,
            isPhoneNumberModified,
            isCityModified,
            isDistrictModified,
            isAddressModified,
        )

        val firstNameError =
            firstNameValidation.asErrorMessageStateFlow(isFirstNameModified)
        val lastNameError =
            lastNameValidation.asErrorMessageStateFlow(isLastNameModified)
        val tcSerialNumberError =
            tcSerialNumberValidation.asErrorMessageStateFlow(isTcSerialNumberModified)
        val phoneNumberError =
            phoneNumberValidation.asErrorMessageStateFlow(isPhoneNumberModified)
        val cityError =
            cityValidation.asErrorMessageStateFlow(isCityModified)
        val districtError =
            districtValidation.asErrorMessageStateFlow(isDistrictModified)
        val addressError =
            addressValidation.asErrorMessageStateFlow(isAddressModified)

        // Uses the same lookups and field order as DeliveryForm.populate, but does not record
        // whether the address was filled.
        fun populate(address: SettingsAddress?) {
            val address = address ?: SettingsAddress.empty()

            var city: CityItem? = null
            var district: DistrictItem? = null

            if (address.cityId != null) {
                city = getCityById(address.cityId) ?: CityItem(
                    cityId = address.cityId,
                    cityName = address.city,
                    districts = emptyList()
                )
            }

            if (address.districtId != null) {
                district = getDistrictById(city, address.districtId) ?: DistrictItem(
                    id = address.districtId,
                    name = address.district
                )
            }

            this.firstName.update { address.firstName }
            this.lastName.update { address.lastName }
            this.tcSerialNumber.update { address.governmentId }
            this.phoneNumber.update { address.phone }
            this.updateCity(city)
            this.updateDistrict(district)
            this.updateAddress(address.address)

            savedBillingAddress.update { address }
        }

        // Clears the same-address toggle before repopulating, but leaves the toggle as it is when
        // there is no baseline.
        fun reset() {
            val address = savedBillingAddress.value ?: return
            this._useSameAddress.update { false }
            this.populate(address)
        }

        // Enabled only while the form differs from its baseline, passes validation and has no
        // billing fetch or save running.
        val isSaveButtonEnabled = combine(
                isModified,
                isValid,
                billingUiStatus
            ) { isModified, isFormValid, uiStatus ->
                isModified && isFormValid && uiStatus == UiStatus.IDLE
            }.asStateFlow(false)

        fun updateAddress(value: String) {
            _address.update { value }
        }

        fun updateCity(cityIndex: Int) {
            val city = cities.value?.get(cityIndex)
            updateCity(city)
        }

        fun updateDistrict(districtIndex: Int) {
            val district = districtList.value?.get(districtIndex)
            updateDistrict(district)
        }

        // Turning the toggle on copies the saved delivery address into the form and emits
        // isUseSameAddressForBillingEvent; turning it off repopulates from savedBillingAddress.
        // populate also overwrites savedBillingAddress, so after a copy the delivery address is
        // the billing baseline. With nothing saved, the toggle changes but the fields stay as they
        // are.
        fun updateUseSameAddress(value: Boolean) = viewModelScope.launch {
            _useSameAddress.update { value }

            if (value) {
                val address = savedDeliveryAddress.value ?: return@launch
                populate(address)
                _isUseSameAddressForBillingEvent.emit(Unit)
                return@launch
            }

            val address = savedBillingAddress.value ?: return@launch
            populate(address)
        }

        private fun updateCity(city: CityItem?) {
            _city.update { city }
            _districtList.update { if (city != null) getDistrictsForCity(city) else null }
            _district.update { null }
        }

        private fun updateDistrict(district: DistrictItem?) {
            _district.update { district }
        }
    }

    /**
     * Constructed here because the form initializers read outer flows declared above; moving these
     * lines earlier would read properties that are not yet initialized.
     */
    val deliveryForm = DeliveryForm()
    val billingForm = BillingForm()

    /**
     * Recomputed only when a status changes. The selected tab is read at that moment rather than
     * combined, so a tab change on its own does not emit a new value.
     */
    val isFormEnabled = combine(
            deliveryUiStatus,
            billingUiStatus
        ) { delivery, billing ->
            (_selectedTab.value == AddressTab.DELIVERY && delivery == UiStatus.IDLE) ||
                    (_selectedTab.value == AddressTab.BILLING && billing == UiStatus.IDLE)
        }.asStateFlow(false)

    /**
     * True while either form is loading, whichever tab is selected.
     */
    val isFetching = combine(
            deliveryUiStatus,
            billingUiStatus
        ) { deliveryUiStatus, billingUiState ->
            deliveryUiStatus == UiStatus.FETCHING || billingUiState == UiStatus.FETCHING
        }.asStateFlow(false)

    /**
     * Carries the pair (tab left, tab entered) when the tab being left has unsaved edits. These
     * shared flows have no replay or buffer, so emit waits for current collectors, and an event
     * emitted while nothing collects is dropped.
     */
    private val _unsavedPageChangeEvent = MutableSharedFlow<Pair<AddressTab, AddressTab>>()
    val unsavedPageChangeEvent = _unsavedPageChangeEvent.asSharedFlow()

    private val _pageChangeEvent = MutableSharedFlow<Unit>()
    val pageChangeEvent = _pageChangeEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Carries which tab was just saved.
     */
    private val _saveEvent = MutableSharedFlow<AddressTab>()
    val saveEvent = _saveEvent.asSharedFlow()

    val _isUseSameAddressForBillingEvent = MutableSharedFlow<Unit>()
    val isUseSameAddressForBillingEvent = _isUseSameAddressForBillingEvent.asSharedFlow()

    /**
     * Both fetches run at the same time, and whichever finishes last sets citiesById.
     */
    init {
        fetchDeliveryData()
        fetchBillingData()
    }

    private fun fetchBillingData() = viewModelScope.launch {
        try {
            _billingUiStatus.update { UiStatus.FETCHING }

            val request = Request(URL_GET_BILLING_ADDRESS)
            val response = request.executeAwait(SettingsAddressResponseModel::class)

            // The city map is stored before populate runs, so the lookups inside populate can find
            // the loaded cities.
            citiesById.update { response.districtList.associateBy { it.cityId } }
            billingForm.populate(response.address)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _billingUiStatus.update { UiStatus.IDLE }
        }
    }

    private fun fetchDeliveryData() = viewModelScope.launch {
        try {
            _deliveryUiStatus.update { UiStatus.FETCHING }

            val request = Request(URL_GET_DELIVERY_ADDRESS)
            val response = request.executeAwait(SettingsAddressResponseModel::class)

            citiesById.update { response.districtList.associateBy { it.cityId } }
            deliveryForm.populate(response.address)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _deliveryUiStatus.update { UiStatus.IDLE }
        }
    }

    // Normalizes a mobile number to the form 05XXXXXXXXX
    fun String.simplifiedPhone(): String {
        // For example, (532) 123 45 67 and 0532 123 45 67 both become 05321234567. Text the
        // pattern does not match is returned unchanged, and replace rewrites every match in the
        // string.
        val mobilePhoneRegex = "0? ?\\(?(5\\d{2})\\)? ?(\\d{3}) ?(\\d{2}) ?(\\d{2})".toRegex()
        return this.replace(mobilePhoneRegex, "0$1$2$3$4")
    }

    /**
     * Discards unsaved edits in both forms, not only in the current tab.
     */
    fun resetForms() {
        deliveryForm.reset()
        billingForm.reset()
    }

    /**
     * The !! reads throw when no city or district is selected; that NullPointerException is not a
     * RequestException, so it does not become an error event here.
     */
    fun saveBilling() = viewModelScope.launch {
        try {
            _billingUiStatus.update { UiStatus.SAVING }
            val request = Request(URL_UPDATE_BILLING_ADDRESS)

            val form = billingForm
            val address = SettingsAddress(
                uid = 0,
                firstName = form.firstName.value,
                lastName = form.lastName.value,
                address = form.address.value,
                city = form.city.value!!.cityName,
                cityId = form.city.value!!.cityId,
                district = form.district.value!!.name,
                districtId = form.district.value!!.id,
                phone = form.phoneNumber.value.simplifiedPhone(),
                governmentId = form.tcSerialNumber.value
            )

            request.addPostData("firstName", address.firstName)
            request.addPostData("lastName", address.lastName)
            request.addPostData("cityId", address.cityId.toString())
            request.addPostData("districtId", address.districtId.toString())
            request.addPostData("phone", address.phone)
            request.addPostData("address", address.address)

            // A masked government id is not sent back
            if (!address.governmentId.contains("*")) {
                request.addPostData("governmentId", address.governmentId)
            }

            // The response body is ignored, and a RequestException skips both the baseline update
            // and saveEvent.
            request.executeAwait(Unit::class)
            // The posted values become the baseline, so isModified turns false. The stored
            // government id is the form value even when it was masked and therefore not sent.
            savedBillingAddress.update { address }
            _saveEvent.emit(AddressTab.BILLING)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _billingUiStatus.update { UiStatus.IDLE }
        }
    }

    fun saveDelivery() = viewModelScope.launch {
        try {
            _deliveryUiStatus.update { UiStatus.SAVING }
            val request = Request(URL_UPDATE_DELIVERY_ADDRESS)

            val form = deliveryForm
            val address = SettingsAddress(
                uid = 0,
                firstName = form.firstName.value,
                lastName = form.lastName.value,
                address = form.address.value,
                city = form.city.value!!.cityName,
                cityId = form.city.value!!.cityId,
                district = form.district.value!!.name,
                districtId = form.district.value!!.id,
                phone = form.phoneNumber.value.simplifiedPhone(),
                governmentId = ""
            )

            request.addPostData("firstName", address.firstName)
            request.addPostData("lastName", address.lastName)
            request.addPostData("cityId", address.cityId.toString())
            request.addPostData("districtId", address.districtId.toString())
            request.addPostData("phone", address.phone)
            request.addPostData("address", address.address)

            request.executeAwait(Unit::class)
            savedDeliveryAddress.update { address }
            // A successful save marks the delivery address as filled even if it was not filled
            // before.
            _isDeliveryFormFilled.update { true }
            _saveEvent.emit(AddressTab.DELIVERY)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _deliveryUiStatus.update { UiStatus.IDLE }
        }
    }

    fun updatePaddingBottom(padding: Int) {
        _paddingBottom.update { padding }
    }

    /**
     * The tab changes immediately, and the checks below only decide which events follow. When
     * checkUnsavedPage is false or the tab is the same, no event is emitted.
     */
    fun updateSelectedTab(tab: AddressTab, checkUnsavedPage: Boolean = true) = viewModelScope.launch {
        val previousTab = _selectedTab.value
        _selectedTab.update { tab }

        if (!checkUnsavedPage || previousTab == tab) return@launch

        // Reads the tab being left; the when covers both AddressTab values, so adding a value
        // would require a branch here.
        val isModified = when (previousTab) {
            AddressTab.DELIVERY -> deliveryForm.isModified.value
            AddressTab.BILLING -> billingForm.isModified.value
        }

        // Emitted on every real tab change, before either of the outcomes below.
        _pageChangeEvent.emit(Unit)

        // When the tab being left has no edits, both forms are reset to their baselines; otherwise
        // the edits stay and the collector receives the tab pair.
        if (!isModified) {
            resetForms()
            return@launch
        }

        _unsavedPageChangeEvent.emit(previousTab to tab)
    }

    /**
     * Null when the map has not loaded or has no entry for the id.
     */
    private fun getCityById(id: Int) = citiesById.value?.get(id)

    /**
     * Searches only the given city's own districts, so a city built in populate with an empty list
     * always yields null.
     */
    private fun getDistrictById(city: CityItem?, id: Int) =
        city?.districts?.find { district -> district.id == id }

    /**
     * Returns an empty list when the map is missing or has no entry for the city's id.
     */
    private fun getDistrictsForCity(city: CityItem) =
        citiesById.value?.get(city.cityId)?.districts ?: emptyList()

    /**
     * Loads use the plain address endpoints, and saves post form fields to the matching update
     * endpoints.
     */
    companion object {
        private const val URL_GET_DELIVERY_ADDRESS =
            "https://api.shop.example/V3/settings/delivery-address"
        private const val URL_GET_BILLING_ADDRESS =
            "https://api.shop.example/V3/settings/billing-address"
        private const val URL_UPDATE_DELIVERY_ADDRESS =
            "https://api.shop.example/V3/settings/delivery-address/update"
        private const val URL_UPDATE_BILLING_ADDRESS =
            "https://api.shop.example/V3/settings/billing-address/update"
    }
}
