package com.fenradex.library.customViews

import android.widget.EditText

/**
 * A Turkish IBAN: "TR", two check digits, then five groups of four digits and a group of two,
 * separated by spaces. The country code is part of the extracted value.
 */
class IbanInputMask(editText: EditText): InputMask(
    "{TR}[00] [0000] [0000] [0000] [0000] [0000] [00]",
    editText,
    "0123456789TR "
)
