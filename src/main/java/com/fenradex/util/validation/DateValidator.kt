/*
 * Checks that a string parses under the given SimpleDateFormat pattern, and reports the error
 * before any input has been validated.
 */
package com.fenradex.util.validation

import java.text.ParseException
import java.text.SimpleDateFormat

class DateValidator(
    private val dateFormat: String,
    private val errorMessage: String = "Tarih geçersiz formatta."
) : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    override suspend fun validate(value: String): ValidationResult {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared across concurrent validations.
        val sdf = SimpleDateFormat(dateFormat)

        // Strict parsing rejects out-of-range fields, so day 31 in February fails instead of
        // rolling over into March.
        sdf.isLenient = false
        val result = try {
            sdf.parse(value)
            ValidationResult.Valid
        } catch (e: ParseException) {
            ValidationResult.Error(errorMessage)
        }

        return result
    }
}
