/*
 * Checks the card form's card-number, expiry-date and phone validators, each built fresh inside
 * runBlocking, expecting ValidationResult.Valid or any Error, never a specific message.
 */
package com.fenradex.util.validation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

// The rules the card form of the payment screen rests on.
// Plain Application: these rules need no app start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentCardValidatorsTest {

    @Test
    fun cardNumberPassesOnlyTheLuhnChecksum() = runBlocking {
        val validator = PaymentCardNumberAlgorithmValidator()
        assertEquals(ValidationResult.Valid, validator.validate("4111 1111 1111 1111"))
        // Differs from the valid number only in its last digit, so only the Luhn check digit can
        // fail it.
        assertTrue(validator.validate("4111 1111 1111 1112") is ValidationResult.Error)
    }

    @Test
    fun expirationDateRefusesPastMonthsAndMonthThirteen() = runBlocking {
        val validator = PaymentCardExpirationDateValidator()
        // The current year plus one, cut to two digits, so the valid date stays in the future
        // whenever the test runs.
        val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100
        assertEquals(ValidationResult.Valid, validator.validate("12/%02d".format(nextYear)))
        // Same future year, so only the month above 12 can cause the Error.
        assertTrue(validator.validate("13/%02d".format(nextYear)) is ValidationResult.Error)
        assertTrue(validator.validate("01/20") is ValidationResult.Error)
    }

    @Test
    fun phoneNumberMustBeTenDigitsStartingWithFive() = runBlocking {
        val validator = PhoneValidator()
        assertEquals(ValidationResult.Valid, validator.validate("0 (532) 123 45 67"))
        // Only the digit after the leading 0 changes, from 5 to 2.
        assertTrue(validator.validate("0 (232) 123 45 67") is ValidationResult.Error)
    }
}
