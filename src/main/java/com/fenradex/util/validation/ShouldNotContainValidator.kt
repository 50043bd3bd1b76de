/*
 * Gives Error as soon as the given regex matches anywhere in the value, the reverse of the
 * contains check.
 */
package com.fenradex.util.validation

class ShouldNotContainValidator(private val characterRegex: Regex, private val errorMessage: String) : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            // An empty value stays Valid unless the regex can match the empty string.
            characterRegex.containsMatchIn(value) -> ValidationResult.Error(errorMessage)
            else -> ValidationResult.Valid
        }
    }
}
