/*
 * Validates a new password and its repeat as reactive state flows. Each field is a
 * MutableStateFlow whose validation result is derived from it. A field's error message is exposed
 * only once that field is non-empty. The save button's enabled state combines "some field has
 * input" with "every validation result is valid".
 */
package com.fenradex.controller.settingsRemake.password

import androidx.lifecycle.ViewModel
import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.combineToPair
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.isAny
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.EqualityValidator
import com.fenradex.util.validation.MinLengthValidator
import com.fenradex.util.validation.MultipleValidator
import com.fenradex.util.validation.RequiredStringValidator
import com.fenradex.util.validation.ShouldContainValidator
import com.fenradex.util.validation.ShouldNotContainValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class SettingsUpdatePasswordViewModel : ViewModel() {
    object Validators {
        /**
         * Rules are listed in order: required, at least 8 characters, a digit, a letter, and no
         * whitespace.
         */
        val password = MultipleValidator(
            RequiredStringValidator("Şifre boş bırakılamaz"),
            MinLengthValidator(8, "Şifre en az 8 karakter olmalıdır"),
            ShouldContainValidator(Regex("[0-9]"), "Şifre en az bir rakam içermelidir"),
            ShouldContainValidator(Regex("[A-Za-z]"), "Şifre en az bir harf içermelidir"),
            ShouldNotContainValidator(Regex("\\s"), "Şifre boşluk içeremez")
        )
        val passwordAgain = EqualityValidator<String>("Şifreler eşleşmiyor")
    }

    val password = MutableStateFlow("")
    private val passwordValidation =
        password.validationResultStateFlow(Validators.password)

    val passwordAgain = MutableStateFlow("")
    /**
     * Validates the (password, passwordAgain) pair, so editing either field re-runs the equality
     * check against the other.
     */
    private val passwordAgainValidation =
        combineToPair(password, passwordAgain).validationResultStateFlow(Validators.passwordAgain)

    private val isValid =
        isAllValidationResultsValid(passwordValidation, passwordAgainValidation)

    /**
     * An empty field counts as unmodified, and these flows gate the error messages below, so a
     * cleared field is treated like one never touched.
     */
    private val isPasswordModified = password.map { it.isNotEmpty() }
    private val isPasswordAgainModified = passwordAgain.map { it.isNotEmpty() }
    private val isModified =
        isAny(isPasswordModified, isPasswordAgainModified)

    val passwordError = passwordValidation.asErrorMessageStateFlow(isPasswordModified)
    val passwordAgainError =
        passwordAgainValidation.asErrorMessageStateFlow(isPasswordAgainModified)

    /**
     * With both fields empty, isModified is false and the button stays disabled whatever isValid
     * holds; false is also the value before the first combined emission.
     */
    val isSaveButtonEnabled = combine(isModified, isValid) { isModified, isValid ->
            isModified && isValid
        }.asStateFlow(false)
}
