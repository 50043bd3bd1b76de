/*
 * Accepts a card security code only when the whole value is exactly three digits, so 12 or 1234
 * fail; before any check, initialResult reports Error.
 */
package com.fenradex.util.validation

class PaymentCardCvcValidator(private val errorMessage: String = "CVV geçersiz") : Validator<String> {
    private val cvcRegex = "\\d{3}".toRegex()

    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            !value.matches(cvcRegex) -> {
                ValidationResult.Error(errorMessage)
            }
            else -> ValidationResult.Valid
        }
    }
}
