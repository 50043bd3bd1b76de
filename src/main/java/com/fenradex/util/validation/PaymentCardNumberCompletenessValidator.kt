/*
 * Accepts a card number only as four blocks of four digits joined by single spaces.
 */
package com.fenradex.util.validation

class PaymentCardNumberCompletenessValidator(private val errorMessage: String = "Kart numarası geçersiz") : Validator<String> {
    /**
     * matches covers the whole value, so sixteen unspaced digits, dashes or trailing spaces fail.
     */
    private val cardNumberRegex = "\\d{4} \\d{4} \\d{4} \\d{4}".toRegex()

    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            !value.matches(cardNumberRegex) -> {
                ValidationResult.Error(errorMessage)
            }
            else -> ValidationResult.Valid
        }
    }
}
