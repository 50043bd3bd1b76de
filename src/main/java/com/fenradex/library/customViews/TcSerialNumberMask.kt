/*
 * Masks an 11-digit number, also shown as three digits, six asterisks and two digits. A field
 * holding an asterisk is cleared on any focus change.
 */
package com.fenradex.library.customViews

import android.view.View
import android.widget.EditText

class TcSerialNumberMask(editText: EditText): InputMask(
    "[00000000000]",
    editText,
    "0123456789*",
    listOf("[000]{******}[00]")
) {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        super.onFocusChange(view, hasFocus)
        if (editText.text.toString().contains("*")) {
            setText("")
        }
    }
}
