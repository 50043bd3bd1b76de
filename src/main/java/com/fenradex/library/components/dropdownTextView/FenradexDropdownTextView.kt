/*
 * A dropdown text view that sends every setText(text, type) call through setText(text, false), so
 * text set in code is not used to filter the list.
 */
package com.fenradex.library.components.dropdownTextView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class FenradexDropdownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialAutoCompleteTextView(context, attrs) {

    private var isCallingSetText = false

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // setText(text, false) calls back into this override, and the flag sends that inner call
        // straight to the superclass instead of looping.
        if (isCallingSetText) {
            super.setText(text, type)
            return
        } else {
            isCallingSetText = true
            setText(text, false)
            isCallingSetText = false
        }

    }
}
