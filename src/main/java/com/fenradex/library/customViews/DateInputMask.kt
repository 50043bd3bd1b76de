/*
 * Applies InputMask to an EditText with a fixed, dot-separated date pattern.
 */
package com.fenradex.library.customViews

import android.widget.EditText

class DateInputMask(editText: EditText) : InputMask(
    mask = "[00]{.}[00]{.}[0000]",
    editText = editText,
    placeholder = "1234567890."
)
