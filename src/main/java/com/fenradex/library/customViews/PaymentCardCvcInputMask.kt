package com.fenradex.library.customViews

import android.widget.EditText

/**
 * The three-digit security code on the back of a payment card.
 */
class PaymentCardCvcInputMask(editText: EditText): InputMask(
    "[000]",
    editText,
    "0123456789",
    null,
    null,
    null,
    false,
    true
)
