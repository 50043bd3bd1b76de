/*
 * Requires at least one match of the given regex somewhere in the value.
 */
package com.fenradex.util.validation

class ShouldContainValidator(private val characterRegex: Regex, private val errorMessage: String) : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            // containsMatchIn searches substrings rather than the whole value, so one matching
            // character suffices; an empty value passes only if the regex can match empty.
            !characterRegex.containsMatchIn(value) -> ValidationResult.Error(errorMessage)
            else -> ValidationResult.Valid
        }
    }
}
