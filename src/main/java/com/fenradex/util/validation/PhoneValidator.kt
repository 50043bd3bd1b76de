/*
 * Accepts mobile numbers with an area code starting with 5 in several spacings.
 */
package com.fenradex.util.validation

class PhoneValidator(private val errorMessage: String = "Telefon numarası geçersiz.") : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    /**
     * An optional 0 and space, the area code optionally in parentheses, then 3, 2 and 2 digit
     * groups each optionally preceded by one space; ten bare digits also match.
     */
    private val phoneRegex = "0? ?\\(?5\\d{2}\\)? ?\\d{3} ?\\d{2} ?\\d{2}".toRegex()

    override suspend fun validate(value: String): ValidationResult {
        return if (!value.matches(phoneRegex)) ValidationResult.Error(errorMessage) else ValidationResult.Valid
    }
}
