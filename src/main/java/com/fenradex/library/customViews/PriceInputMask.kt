/*
 * Masks price input as dot-grouped thousands followed by a comma and two decimals. onTextChanged
 * corrects values that are too short, carry leading zeros or start with a separator dot by posting
 * a new setText, and returns false whenever it does.
 */
package com.fenradex.library.customViews

import android.widget.EditText

class PriceInputMask(editText: EditText): InputMask(
    "[000].[000].[000]{,}[00]",
    editText,
    "1234567890,.",
    null,
    null,
    null,
    true
) {
    init {
        setRightToLeft(true)
    }

    override fun onTextChanged(
        maskFilled: Boolean,
        extractedValue: String,
        formattedValue: String,
    ): Boolean {
        when {
            // The last two characters are left-padded with zeros after '0,': an extracted '7'
            // becomes '0,07'. The post defers the rewrite until this callback ends.
            extractedValue.length <= 3 -> {
                editText.post {
                    setText("0," + extractedValue.takeLast(2).padStart(2, '0'))
                }
                return false
            }
            extractedValue.length > 4 && extractedValue.startsWith('0') -> {
                editText.post {
                    // Only zeros not followed by a comma are stripped, so '00,50' becomes '0,50'
                    // and '012,50' becomes '12,50'.
                    setText(extractedValue.replace("^(0(?!,))+".toRegex(), ""))
                }
                return false
            }
            formattedValue.length > 4 && formattedValue.startsWith('.') -> {
                editText.post {
                    // Drops the leading group dot left when the highest group is empty.
                    setText(formattedValue.substring(1))
                }
                return false
            }
            else -> {
                return true
            }
        }
    }
}
