/*
 * Masks card number input as four space-separated groups of four digits.
 */
package com.fenradex.library.customViews

import android.widget.EditText

class PaymentCardNumberInputMask(editText: EditText): InputMask(
    "[0000] [0000] [0000] [0000]",
    editText,
    "0123456789 ",
    null,
    null,
    null,
    false,
    true
)
