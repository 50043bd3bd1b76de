package com.fenradex.library.customViews

import android.widget.EditText

/**
 * A whole amount with dots between the thousands, filled from the right: "12500" shows as
 * "12.500". The dots are display only, so the extracted value is the plain number.
 */
class IntegerPriceInputMask(editText: EditText): InputMask(
    "[000].[000].[000]",
    editText,
    "1234567890."
) {
    init {
        setRightToLeft(true)
    }

    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String): Boolean {
        // Leading zeros are stripped: "0150" becomes "150", and a lone "0" stays.
        if (extractedValue.length > 1 && extractedValue.startsWith('0')) {
            editText.post {
                setText(extractedValue.trimStart('0').ifEmpty { "0" })
            }
            return false
        }
        return true
    }
}
