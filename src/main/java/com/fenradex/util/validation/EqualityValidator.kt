/*
 * Passes only when both values in the pair are equal under ==, which calls equals, so distinct but
 * equal objects match; it starts in the error state.
 */
package com.fenradex.util.validation

class EqualityValidator<T>(private val errorMessage: String) : Validator<Pair<T, T>> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)
    override suspend fun validate(value: Pair<T, T>): ValidationResult {
        return if (value.first == value.second) ValidationResult.Valid else ValidationResult.Error(errorMessage)
    }
}
