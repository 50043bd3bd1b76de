/*
 * A text view that picks its typeface once, at construction, from the first attribute of
 * TextViewInterBold. When that attribute is true it uses open_runde_bold; otherwise it uses
 * inter_bold.
 */
package com.fenradex.library.fontView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.fenradex.R

class TextViewInterBold @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) : AppCompatTextView(mContext,attrs),
    BaseTextView {
    override var isRounded: Boolean = false
        private set
    init {

        val a = mContext.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewInterBold,
            0, 0)
        try {
            // Index 0 is the styleable's first attribute, and an absent attribute reads false.
            isRounded = a.getBoolean(0, false)
        } finally {
            a.recycle()
        }
        val font = ResourcesCompat.getFont(
            mContext,
            if (isRounded) R.font.open_runde_bold else R.font.inter_bold
        )
        // getFont can return null, and then the inherited typeface stays.
        font?.let { typeface = font }
    }


}
