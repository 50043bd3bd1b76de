/*
 * Places the cursor after the last character, or does nothing if the text is null.
 */
package com.fenradex.util.extension

import android.widget.EditText

fun EditText.moveCursorToEnd() {
    text?.length?.also {
        setSelection(it, it)
    }
}
