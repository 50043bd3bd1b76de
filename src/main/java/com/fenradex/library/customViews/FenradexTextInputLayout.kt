/*
 * Extends TextInputLayout so that setError also swaps the edit text background between a normal
 * drawable and an error drawable. When an error is shown, it also pads the error area and puts an
 * icon before the error text. This extra styling runs before the call is passed on to the
 * superclass.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.fenradex.R
import com.fenradex.util.extension.dp
import com.google.android.material.textfield.TextInputLayout

class FenradexTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextInputLayout(context, attrs, defStyle) {

    /**
     * Returns null for a group with no children, so the safe-call chains below stop there.
     */
    private fun ViewGroup.getLastChild(): View? = let {
        return if (childCount > 0) getChildAt(childCount - 1) else null
    }

    override fun setError(errorText: CharSequence?) {
        // Null text turns the error state off, while any non-null text, even an empty one, turns
        // it on.
        isErrorEnabled = errorText != null

        if (errorText == null) {
            // Background redesign
            editText?.background =
                AppCompatResources.getDrawable(context, R.drawable.bg_input)
        } else {
            // Background redesign
            editText?.background =
                AppCompatResources.getDrawable(context, R.drawable.bg_error_input)

            // Hata metninin container'ına padding, hata TextView'ına ikon eklenir
            (getLastChild() as? ViewGroup)?.run {
                // Padding becomes 5dp at the start and 11dp at the top, and end and bottom are
                // kept. Each nested lookup takes the last child, and if a child is not of the
                // expected type the safe cast yields null and the rest of the decoration is
                // skipped.
                setPaddingRelative(
                    5.dp(),
                    11.dp(),
                    paddingEnd,
                    paddingBottom
                )
                (getLastChild() as? ViewGroup)?.run {
                    (getLastChild() as? AppCompatTextView)?.run {
                        // The error icon goes at the start of the error text with a 2dp gap, using
                        // the icon's intrinsic bounds.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_text_error, 0, 0, 0)
                        compoundDrawablePadding = 2.dp()
                    }
                }
            }
        }
        super.setError(errorText)
    }
}
