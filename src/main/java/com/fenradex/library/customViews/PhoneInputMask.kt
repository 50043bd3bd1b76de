/*
 * Masks phone input as 0 (5XX) XXX XX XX, with the leading 0 and 5 as fixed characters.
 */
package com.fenradex.library.customViews

import android.widget.EditText

class PhoneInputMask(editText: EditText): InputMask(
    "{0} ({5}[00]) [000] [00] [00]",
    editText,
    "1234567890() "
) {

    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String): Boolean {
        // A one-character extracted value, such as '0', makes the field reset to '0 (5' with the
        // cursor at index 4, after the 5; only this case returns false.
        if(extractedValue.isNotEmpty() && extractedValue.length < 2) {
            editText.setText("0 (5"); editText.setSelection(4)
            return false
        }
        return true
    }
}
