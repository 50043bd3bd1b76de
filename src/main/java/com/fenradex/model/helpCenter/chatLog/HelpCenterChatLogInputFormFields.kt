/*
 * Turns a form field's display-formatted text into the value to submit and checks that value per
 * field type; isValid always tests the extracted value, never the raw text.
 */
package com.fenradex.model.helpCenter.chatLog

import com.fenradex.util.extension.toFloatOrNullSafely
import com.fenradex.util.validation.DateValidator
import com.fenradex.util.validation.isValid


val HelpCenterChatLogItem.InputForm.Field.extractedValue: String
    get() {

        return when(this.type) {

            InputFieldType.TEXT -> this.value.trim()

            InputFieldType.NUMBER -> this.value.trim()

            InputFieldType.IBAN -> this.value.replace(" ", "")

            InputFieldType.PHONE -> {
                val value = this.value
                value.replace("[ ()]".toRegex(), "")
            }

            // Dots are dropped as grouping and the comma becomes the decimal point, e.g.
            // "1.250,50" becomes "1250.50", which PRICE validation then needs to be above zero.
            InputFieldType.PRICE -> this.value.replace(".", "").replace(",", ".")

            InputFieldType.DATE -> this.value
        }

    }

fun HelpCenterChatLogItem.InputForm.Field.isValid(): Boolean {

    return when(this.type) {

        InputFieldType.TEXT -> this.extractedValue.isNotEmpty()

        InputFieldType.NUMBER -> extractedValue.toIntOrNull() != null

        // Spaces are already stripped, and matches needs the whole string to fit, so only "TR"
        // followed by exactly 24 digits passes.
        InputFieldType.IBAN -> "TR\\d{24}".toRegex().matches(this.extractedValue)

        InputFieldType.PHONE -> "05[0-9]{9}".toRegex().matches(this.extractedValue)

        InputFieldType.PRICE -> this.extractedValue.toFloatOrNullSafely()?.let { it > 0 } ?: false

        // The regex enforces the two-two-four digit layout, then DateValidator checks the same
        // string against dd.MM.yyyy as a date.
        InputFieldType.DATE -> "\\d{2}\\.\\d{2}\\.\\d{4}".toRegex().matches(this.extractedValue)
                && DateValidator("dd.MM.yyyy").isValid(this.extractedValue)
    }

}
