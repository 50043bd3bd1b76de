/*
 * Backs a payment form step that asks for a missing phone number. Text in phoneNumber is checked
 * against required and phone rules, giving a validity flag and an error message gated by a touched
 * state built from the focus changes the view reports. save() rewrites the current number into a
 * compact form and emits it on saveEvent.
 */
package com.fenradex.controller.payment.address.missingPhone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.asTouchedFromFocusChanges
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.MultipleValidator
import com.fenradex.util.validation.PhoneValidator
import com.fenradex.util.validation.RequiredStringValidator
import com.fenradex.util.validation.ValidationResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PaymentMissingPhoneViewModel : ViewModel() {
    val phoneNumber = MutableStateFlow("")

    private val phoneNumberValidation = phoneNumber.validationResultStateFlow(Validators.phone)

    private val _saveEvent = MutableSharedFlow<String>()
    val saveEvent = _saveEvent.asSharedFlow()

    /**
     * filterNotNull skips null results, so this stays false until a first non-null result arrives.
     */
    val isValid: StateFlow<Boolean> = phoneNumberValidation.filterNotNull().map {
        it is ValidationResult.Valid
    }.asStateFlow(false)

    private val phoneNumberInputFocusChanges = MutableSharedFlow<Boolean>()
    private val isPhoneNumberTouched = phoneNumberInputFocusChanges.asTouchedFromFocusChanges()
    val phoneNumberError = phoneNumberValidation.asErrorMessageStateFlow(isPhoneNumberTouched)

    /**
     * emit suspends, so each focus change is sent from its own coroutine.
     */
    fun onPhoneNumberInputFocusChange(hasFocus: Boolean) = viewModelScope.launch {
        phoneNumberInputFocusChanges.emit(hasFocus)
    }

    /**
     * saveEvent has no replay or buffer, so a number saved while nothing collects is dropped.
     */
    fun save() = viewModelScope.launch {
        val simplifiedPhoneNumber = simplifiedPhone(phoneNumber.value)
        _saveEvent.emit(simplifiedPhoneNumber)
    }

    // Strips spaces and parentheses from a mobile number, e.g. "(5xx) xxx xx xx" -> "05xxxxxxxxx"
    private fun simplifiedPhone(phone: String): String {
        // The leading 0 is optional and always written back: "(555) 123 45 67" gives
        // "05551234567", while text that does not match is returned unchanged.
        return Regex("0? ?\\(?(5\\d{2})\\)? ?(\\d{3}) ?(\\d{2}) ?(\\d{2})").replace(phone, "0$1$2$3$4")
    }

    object Validators {
        val phone = MultipleValidator(
            RequiredStringValidator("Telefon numarası boş bırakılamaz."),
            PhoneValidator("Telefon numarası geçersiz."),
        )
    }

}
