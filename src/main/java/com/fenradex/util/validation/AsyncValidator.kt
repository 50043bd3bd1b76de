/*
 * Wraps a suspending check as a validator: a false result gives the fixed error message, and an
 * exception thrown by the check becomes an error carrying its message or a default text.
 */
package com.fenradex.util.validation

class AsyncValidator<T>(
    private val errorMessage: String,
    private val job: suspend (data: T) -> Boolean
) : Validator<T> {
    /**
     * Keeps the Validator interface's own initial result.
     */
    override val initialResult: ValidationResult?
        get() = super.initialResult
    override suspend fun validate(value: T): ValidationResult {
        return try {
            if (job(value).not()) return ValidationResult.Error(errorMessage)
            return ValidationResult.Valid
        } catch (e: Exception) {
            ValidationResult.Error(e.message ?: "Bir hata oluştu")
        }
    }
}
