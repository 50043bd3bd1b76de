/*
 * Checks only the shape of an expiry entry, two digits, a slash and two digits such as 07/29,
 * without judging whether the month exists or has passed.
 */
package com.fenradex.util.validation

class PaymentCardExpirationCompletenessValidator(private val errorMessage: String = "Son kullanma tarihi geçersiz") : Validator<String> {
    private val expirationRegex = "\\d{2}/\\d{2}".toRegex()

    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            !value.matches(expirationRegex) -> {
                ValidationResult.Error(errorMessage)
            }
            else -> ValidationResult.Valid
        }
    }
}
