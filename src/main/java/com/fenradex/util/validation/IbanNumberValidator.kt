/*
 * Accepts only one spaced layout, made of TR, two digits, five groups of four digits and a final
 * group of two, with each part separated by a single space.
 */
package com.fenradex.util.validation

class IbanNumberValidator(
    private val errorMessage: String = "IBAN geçersiz."
) : Validator<String> {
    /**
     * Unspaced input, such as TR followed directly by 24 digits, fails.
     */
    private val ibanRegex = Regex("TR\\d{2} \\d{4} \\d{4} \\d{4} \\d{4} \\d{4} \\d{2}")
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return if (ibanRegex.matches(value)) ValidationResult.Valid else ValidationResult.Error(errorMessage)
    }
}
