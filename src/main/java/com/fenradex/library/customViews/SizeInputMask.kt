/*
 * Masks a size as up to three digits followed by ' cm', with extra patterns for a comma and one or
 * two decimals. Gaining focus on a blank field sets it to '0 cm' with the cursor after the 0.
 * Losing focus clears the field when only a zero or the unit remains.
 */
package com.fenradex.library.customViews

import android.view.View
import android.widget.EditText

class SizeInputMask(editText: EditText): InputMask(
    "[000] cm",
    editText,
    "0123456789,cm ",
    listOf("[000]{,} cm", "[000]{,}[0] cm", "[000]{,}[00] cm"),
    null,
    null,
    false,
    false
) {
    init {
        setRightToLeft(true)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        super.onFocusChange(view, hasFocus)

        if(hasFocus) {
            val text = editText.text

            if(text.isBlank()) {
                // Index 1 places the cursor right after the seeded 0.
                setText("0 cm")
                editText.setSelection(1)
            }
        } else if(editText.text.toString() in setOf("0 cm", " cm", "cm")) editText.setText("")
    }

    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String): Boolean {
        // Leading zeros before a digit are removed, but a '0,' decimal is kept: '05' becomes '5'
        // and '00,5' becomes '0,5'. The rewrite is posted and false is returned.
        return if (extractedValue.length > 1 && extractedValue.startsWith("0") && !extractedValue.startsWith("0,")) {
            val processedText = extractedValue.replace("^0+(?=\\d)".toRegex(), "")
            editText.post {
                setText(processedText)
            }
            false
        } else true
    }

    /**
     * Returns the extracted value without the ' cm' formatting.
     */
    override fun resolveValue(extractedValue: String, formattedValue: String): String = extractedValue


}
