/*
 * Formats an amount of up to nine digits grouped in threes, applying the mask from the right so
 * groups form from the units.
 */
package com.fenradex.library.customViews

import android.widget.EditText

/**
 * A credit amount in whole liras with dots between the thousands, filled from the right. The
 * field's owners strip the dots before parsing.
 */
class FinanceAmountInputMask(editText: EditText): InputMask(
    "[000].[000].[000]",
    editText,
    "1234567890.",
    null,
    null,
    null,
    false
) {
    init {
        setRightToLeft(true)
    }
}
