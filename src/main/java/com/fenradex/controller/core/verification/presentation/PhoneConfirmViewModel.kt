/*
 * Checks a typed phone number against the last two digits held in saved state. Each edit clears
 * the error message and re-derives whether PhoneValidator accepts the number. validatePhoneNumber
 * normalizes the input, compares its ending, and either sets an error or emits a one-off success
 * event.
 */
package com.fenradex.controller.core.verification.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.validation.PhoneValidator
import com.fenradex.util.validation.ValidationResult

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PhoneConfirmViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to an empty string when the handle has no "lastTwoDigits" entry.
     */
    private val lastTwoDigits: String = savedStateHandle["lastTwoDigits"] ?: ""
    val phoneNumber = MutableStateFlow("")
    val existingLastTwoDigits = MutableStateFlow(lastTwoDigits)
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()
    /**
     * With no replay or buffer, a success emitted while nothing is collecting is dropped.
     */
    private val _successEvent = MutableSharedFlow<String>()
    val successEvent = _successEvent.asSharedFlow()

    val isPhoneNumberCompleted: StateFlow<Boolean> =
        phoneNumber.map { Validators.phone.validate(it) is ValidationResult.Valid }.asStateFlow(false)

    init {
        // Clears any earlier mismatch error as soon as the number changes, including for the
        // initial value.
        phoneNumber
            .onEach { _errorMessage.value = null }
            .launchIn(viewModelScope)
    }

    // Normalizes mobile numbers such as "0 (5xx) xxx xx xx" to "05xxxxxxxxx"
    private fun simplifiedPhone(phone: String): String {
        // For example "0 (532) 123 45 67" becomes "05321234567"; input that does not match the
        // pattern is returned unchanged.
        return phone.replace(
            Regex("""0? ?\(?(5\d{2})\)? ?(\d{3}) ?(\d{2}) ?(\d{2})"""),
            "0$1$2$3$4"
        )
    }

    fun validatePhoneNumber() = viewModelScope.launch {
        val number = simplifiedPhone(phoneNumber.value)

        // Compares the normalized number, so with lastTwoDigits "67" the formatted example above
        // passes.
        if (!number.endsWith(lastTwoDigits)) {
            _errorMessage.value = "Telefon numarası eşleşmiyor"
        } else {
            // Emits the number as the user typed it, not the normalized form.
            _successEvent.emit(phoneNumber.value)
            _errorMessage.value = null
        }
    }

    object Validators {
        val phone = PhoneValidator()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PhoneConfirmViewModel(createSavedStateHandle())
            }
        }
    }
}
