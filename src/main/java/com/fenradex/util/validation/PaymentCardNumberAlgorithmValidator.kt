/*
 * Validates a card number with the Luhn checksum over the characters left after trimWhitespaces,
 * regardless of length or grouping.
 */
package com.fenradex.util.validation

import com.fenradex.util.extension.trimWhitespaces

class PaymentCardNumberAlgorithmValidator(private val errorMessage: String = "Kart numarası geçersiz") : Validator<String> {
    override val initialResult: ValidationResult = ValidationResult.Error(errorMessage)

    // Luhn checksum: every second digit from the right is doubled
    private fun checkLuhn(cardNumber: String): Boolean {
        // Folds right to left with a running sum and a flag flipped on each character; a doubled 8
        // gives 16, reduced to 1 + 6 = 7. An empty result sums to 0 and passes.
        return cardNumber.trimWhitespaces()
            .reversed()
            .fold(0 to false) { (sum, doubleDigit), c ->
                val d = c - '0'
                ((d * if (doubleDigit) 2 else 1).let { it / 10 + it % 10 + sum}) to (!doubleDigit)
            }.let { (sum, _) ->
                sum % 10 == 0
            }
    }

    override suspend fun validate(value: String): ValidationResult {
        return if (!checkLuhn(value)) ValidationResult.Error(errorMessage) else ValidationResult.Valid
    }
}
