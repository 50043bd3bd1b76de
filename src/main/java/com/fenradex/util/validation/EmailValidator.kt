/*
 * Validates an email address against one regular expression and reports the configured error until
 * a value matches.
 */
package com.fenradex.util.validation

class EmailValidator(
    private val errorMessage: String = "E-mail geçersiz."
) : Validator<String> {
    private val emailRegex = Regex("^[a-zA-Z0-9\\.\\_\\%\\-\\+\\*]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+\$")
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return if (emailRegex.matches(value).not()) ValidationResult.Error(errorMessage) else ValidationResult.Valid
    }
}
