/*
 * Accepts a TC serial number either in full or masked with asterisks.
 */
package com.fenradex.util.validation

class TcSerialNumberValidator(private val errorMessage: String = "TC Kimlik no geçersiz.") : Validator<String> {
    /**
     * Under matches each branch must span the whole value: eleven digits with a nonzero first and
     * even last digit, or digits, asterisks, digits like 12***34.
     */
    private val tcSerialNumberRegex = "^[1-9][0-9]{9}[02468]|\\d+\\*+\\d+$".toRegex()

    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        return when {
            !value.matches(tcSerialNumberRegex) -> ValidationResult.Error(errorMessage)
            else -> ValidationResult.Valid
        }
    }
}
