/*
 * Rejects empty strings and strings of only whitespace, since isBlank treats both alike; anything
 * with a visible character is Valid.
 */
package com.fenradex.util.validation

import kotlin.text.isBlank

class RequiredStringValidator(private val errorMessage: String = "Bu alan boş bırakılamaz.") : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            value.isBlank() -> ValidationResult.Error(errorMessage)
            else -> ValidationResult.Valid
        }
    }
}
