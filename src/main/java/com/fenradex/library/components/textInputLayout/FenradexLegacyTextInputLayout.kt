/*
 * An older Material input layout whose setError swaps the EditText background between a normal
 * drawable and an error drawable, and styles the error row with an icon and start padding. Unlike
 * FenradexInputLayout, it keeps no state and no listeners.
 */
package com.fenradex.library.components.textInputLayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.fenradex.R
import com.fenradex.util.extension.dp
import com.google.android.material.textfield.TextInputLayout

@Deprecated("Use FenradexInputLayout instead")
class FenradexLegacyTextInputLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputLayout(context, attributeSet, defStyleAttr) {


    /**
     * Error
     */
    override fun setError(errorText: CharSequence?) {

        // Only non-null text turns the error on, so passing null both clears the error and hides
        // it.
        isErrorEnabled = errorText != null

        // Error views
        val errorView = findViewById<AppCompatTextView>(R.id.textinput_error)
        // The frame two parents above the error text, whose start padding is set below.
        val errorConstraint = errorView?.parent as? ViewGroup
        val errorFrame = errorConstraint?.parent as? ViewGroup

        // Background
        if (errorText == null) {
            editText?.background =
                AppCompatResources.getDrawable(context, R.drawable.bg_legacy_input)
        } else {
            editText?.background =
                AppCompatResources.getDrawable(context, R.drawable.bg_legacy_error_input)
        }


        // Top, end and bottom padding stay as they are; only the start changes, to 5dp.
        errorFrame?.apply {
            setPaddingRelative(
                5.dp(),
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
        // The icon and padding are applied on every call, including when the error is cleared.
        errorView?.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_legacy_text_error,
                0,
                0,
                0
            )
            compoundDrawablePadding = 4.dp()
            gravity = Gravity.CENTER_VERTICAL
        }

        // Set
        super.setError(errorText)
    }

}
