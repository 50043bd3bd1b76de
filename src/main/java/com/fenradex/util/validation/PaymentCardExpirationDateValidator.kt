/*
 * Accepts an MM/yy expiry string only when its month is 01 to 12 and the parsed date is not before
 * the current moment. validate gets the date from dateFromExpiryString, where any failure becomes
 * null, then compares it with now; null and earlier dates both give Error.
 */
package com.fenradex.util.validation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PaymentCardExpirationDateValidator(private val errorMessage: String = "Son kullanma tarihi geçersiz") : Validator<String> {
    /**
     * Reused across calls; its two-digit year window is set again before every parse.
     */
    private val dateFormat = SimpleDateFormat("MM/yy")

    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    private fun dateFromExpiryString(expiryString: String): Date? {
        try {
            // A value shorter than two characters or with a non-numeric month throws here and ends
            // in the catch; a month of 13 parses as a number but fails the range check below.
            val month = expiryString.substring(0, 2).toInt()

            if (month !in 1..12)
                return null

            val currentCentury = findCurrentCentury()

            // Two-digit years are read as years of the current century
            dateFormat.set2DigitYearStart(currentCentury)
            return dateFormat.parse(expiryString)
        } catch (e: Exception) {
            // Malformed input is treated as invalid
        }
        return null
    }

    /**
     * Midnight on January 1 of the current century's first year: when the current year ends in 47,
     * year % 100 is 47 and 47 years are subtracted.
     */
    private fun findCurrentCentury(): Date {
        return Calendar.getInstance().let {
            val year = it.get(Calendar.YEAR)

            it.set(
                year - (year % 100),
                Calendar.JANUARY,
                1,
                0,
                0,
                0
            )
            // The six-argument set leaves milliseconds as they were, so they are cleared here to
            // get an exact boundary.
            it.set(Calendar.MILLISECOND, 0)
            it.time
        }
    }

    private fun now(): Date {
        return Date()
    }

    override suspend fun validate(value: String): ValidationResult {
        val expirationDate = dateFromExpiryString(value)

        when {
            expirationDate == null -> return ValidationResult.Error(errorMessage)
            expirationDate.before(now()) -> return ValidationResult.Error(errorMessage)
            else -> return ValidationResult.Valid
        }
    }
}
