/*
 * Masks card expiry input as 0X/YY, with an extra 1X/YY pattern whose month digit is a custom '*'
 * slot accepting only 0, 1 or 2.
 */
package com.fenradex.library.customViews

import android.widget.EditText
import com.redmadrobot.inputmask.model.Notation

class PaymentCardExpirationInputMask(editText: EditText): InputMask(
    "{0}[0]{/}[00]",
    editText,
    "0123456789/",
    listOf("{1}[*]{/}[00]"),
    listOf(Notation('*', "012",  false)),
    null,
    false,
    true
)
