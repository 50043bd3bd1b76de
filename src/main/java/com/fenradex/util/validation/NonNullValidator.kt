/*
 * Reports Error with the configured message only for null; any non-null value, even an empty
 * string or zero, is Valid.
 */
package com.fenradex.util.validation

class NonNullValidator(private val errorMessage: String = "Bu alan boş bırakılamaz.") : Validator<Any?> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: Any?): ValidationResult {
        return when(value) {
            null -> ValidationResult.Error(errorMessage)
            else -> ValidationResult.Valid
        }
    }
}
