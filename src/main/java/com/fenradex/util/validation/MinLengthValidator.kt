/*
 * Fails when a string is shorter than minLength, while a string of exactly that length passes; for
 * example, minLength 3 accepts "abc" but rejects "ab".
 */
package com.fenradex.util.validation

class MinLengthValidator(
    private val minLength: Int,
    private val errorMessage: String
) : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)
    override suspend fun validate(value: String): ValidationResult {
        return if (value.length < minLength) {
            ValidationResult.Error(errorMessage)
        } else {
            ValidationResult.Valid
        }
    }
}
