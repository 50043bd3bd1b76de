/*
 * Sets an EditText's text from binding while keeping the user's cursor or selection, clamped to
 * the new text's length. Null or unchanged text is ignored, so typing is not disturbed.
 */
package com.fenradex.util.binding

import android.widget.EditText
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object EditTextBindingAdapter {

    @JvmStatic
    @BindingAdapter("textWithCursor")
    fun EditText.setTextWithCursor(text: CharSequence?) {
        // Comparing as strings ignores span differences. Skipping equal text stops setText from
        // resetting the cursor on each binding pass.
        if (text == null || text.toString() == this.text.toString()) return

        val start = this.selectionStart
        val end = this.selectionEnd

        this.setText(text)

        // Negative positions mean there is no selection to restore.
        if (start >= 0 && end >= 0) {
            try {
                val newLength = text.length
                // Example: a cursor at 10 in new text of length 6 moves to 6.
                val safeStart = if (start > newLength) newLength else start
                val safeEnd = if (end > newLength) newLength else end
                this.setSelection(safeStart, safeEnd)
            } catch (e: Exception) {
                // do nothing
            }
        }
    }
}
