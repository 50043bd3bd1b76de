/*
 * Collects a seller's first name, last name and city, validates each field, and exposes error
 * messages and overall validity as flows for the fragment. Each input value feeds a validation
 * flow, and each field's focus changes feed a touched flow. A field's error flow is built from
 * both of these, while form validity uses the three validation flows alone. The city choices and a
 * web address come from navigation arguments in the saved state. Requesting an agent conversation
 * goes through the repository and reports either the new conversation or an error text as a
 * one-off event.
 */
package com.fenradex.controller.sellerVerification.presentation.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
import com.fenradex.controller.sellerVerification.presentation.form.data.SellerVerificationFormRepository
import com.fenradex.library.network.RequestException
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.asTouchedFromFocusChanges
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.NonNullValidator
import com.fenradex.util.validation.RequiredStringValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel: SellerVerificationFormFragment için iş mantığını yönetir.
 *
 * Form alanlarını ve odak olaylarını işler, doğrular ve sonuçları UI'a StateFlow'lar
 * şeklinde sunar. Temsilci görüşmesi isteğini repository üzerinden yapar.
 */
@HiltViewModel
class SellerVerificationFormViewModel @Inject constructor(
    private val repository: SellerVerificationFormRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Shared validator instances, each built with the Turkish error text for its field.
     */
    object Validators {
        val firstName = RequiredStringValidator("Ad boş bırakılamaz.")
        val lastName = RequiredStringValidator("Soyad boş bırakılamaz.")
        val city = NonNullValidator("Şehir boş bırakılamaz.")
    }

    /**
     * Arguments are read from the saved state on each creation of this ViewModel, so cities and
     * verificationWebUrl come from there rather than from the fragment directly.
     */
    val args = SellerVerificationFormFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val cities: Array<SellerVerificationResponse.CityItem> = args.cities
    val verificationWebUrl: String = args.verificationWebUrl


    /**
     * Starts as the argument array and is never reassigned here, so indexes passed to
     * updateSelectedCity line up with cities.
     */
    private val _cityList = MutableStateFlow(cities)
    val cityList = _cityList.asStateFlow()

    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    /**
     * Null until updateSelectedCity sets a city; nothing here sets it back to null.
     */
    private val _selectedCity = MutableStateFlow<SellerVerificationResponse.CityItem?>(null)
    val selectedCity = _selectedCity.asStateFlow()

    private val firstNameValidation = firstName.validationResultStateFlow(Validators.firstName)
    private val lastNameValidation = lastName.validationResultStateFlow(Validators.lastName)
    private val selectedCityValidation = selectedCity.validationResultStateFlow(Validators.city)

    /**
     * These have no replay, so focus changes emitted while nothing collects the touched flows are
     * dropped.
     */
    private val firstNameInputFocusChanges = MutableSharedFlow<Boolean>()
    private val lastNameInputFocusChanges = MutableSharedFlow<Boolean>()
    private val selectedCityInputFocusChanges = MutableSharedFlow<Boolean>()
    /**
     * Only the first-name handler reads or clears this, so only that field ignores its first focus
     * gain.
     */
    private val isFirstFocus = MutableStateFlow(true)

    private val isFirstNameTouched = firstNameInputFocusChanges.asTouchedFromFocusChanges()
    private val isLastNameTouched = lastNameInputFocusChanges.asTouchedFromFocusChanges()
    private val isSelectedCityTouched = selectedCityInputFocusChanges.asTouchedFromFocusChanges()

    val firstNameError = firstNameValidation.asErrorMessageStateFlow(isFirstNameTouched)
    val lastNameError = lastNameValidation.asErrorMessageStateFlow(isLastNameTouched)
    val selectedCityError = selectedCityValidation.asErrorMessageStateFlow(isSelectedCityTouched)
    /**
     * Depends on validation results only, not on touched state, so the form can be invalid while
     * no error message is shown yet.
     */
    val isFormValid = isAllValidationResultsValid(firstNameValidation, lastNameValidation, selectedCityValidation)

    /**
     * With no replay or buffer, emit waits for active collectors, and an event is lost if none is
     * collecting.
     */
    private val _agentConversationEvent = MutableSharedFlow<HelpCenterNewConversationResponseModel>()
    val agentConversationEvent = _agentConversationEvent.asSharedFlow()
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Each call launches a separate request. Only RequestException becomes an error event; other
     * exceptions are not caught here.
     */
    fun makeAgentConversation() = viewModelScope.launch {
        try {
            val newAgentConversation = repository.makeAgentConversation()
            _agentConversationEvent.emit(newAgentConversation)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata oluştu.")
        }
    }

    /**
     * Example: if focus first arrives as true, that call only clears isFirstFocus, and later blurs
     * and focuses are emitted. If the first event is false, it is emitted and isFirstFocus stays
     * true.
     */
    fun onFirstNameInputFocusChanged(hasFocus: Boolean) = viewModelScope.launch {
        // İlk odaklanma alanı "dokunulmuş" saymaz
        if (isFirstFocus.value && hasFocus) {
            isFirstFocus.value = false
            return@launch
        }
        firstNameInputFocusChanges.emit(hasFocus)
    }
    fun onLastNameInputFocusChanged(hasFocus: Boolean) = viewModelScope.launch {
        lastNameInputFocusChanges.emit(hasFocus)
    }
    fun onSelectedCityInputFocusChanged(hasFocus: Boolean) = viewModelScope.launch {
        selectedCityInputFocusChanges.emit(hasFocus)
    }
    /**
     * The index must lie in 0 until cities.size. Array.get throws outside that range, inside the
     * launched coroutine.
     */
    fun updateSelectedCity(index: Int) = viewModelScope.launch {
        cityList.value?.get(index)?.let { _selectedCity.value = it }
    }
}
