/*
 * Gives FenradexInputLayout two-way binding on an inputText attribute. The setter pushes model
 * text into the layout's edit text, and the change listener tells binding that the text changed.
 * Binding then reads the new value back through the inverse adapter, getTextString.
 */
package com.fenradex.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fenradex.library.components.textInputLayout.FenradexInputLayout
import kotlin.jvm.JvmStatic

object FenradexInputLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("inputText")
    fun FenradexInputLayout.setText(text: String?) {
        val current = inputText
        if (text != current) {
            // A null model value against an empty field counts as equal, so setText is not called
            // and the cursor stays put.
            if (text == null && current != null && current.isEmpty()) return
            // If the layout has no editText, the value is dropped.
            editText?.setText(text)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "inputText")
    fun FenradexInputLayout.getTextString(): String? {
        return this.inputText
    }

    @JvmStatic
    @BindingAdapter("inputTextAttrChanged")
    fun FenradexInputLayout.setInputListener(
        attrChange: InverseBindingListener?
    ) {
        // The listener only signals binding. The text it receives is ignored because binding reads
        // the value through getTextString.
        setOnLayoutTextChangeListener(object : FenradexInputLayout.OnLayoutTextChangeListener {
            override fun onTextChange(v: FenradexInputLayout, text: String?) {
                attrChange?.onChange()
            }
        })
    }
}
