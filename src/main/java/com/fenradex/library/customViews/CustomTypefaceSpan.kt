/*
 * Puts the given typeface on spanned text for both measuring and drawing, through one helper that
 * also fakes any bold or italic the new face lacks.
 */
package com.fenradex.library.customViews

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws the spanned text in the given typeface. A null typeface leaves the text as it is.
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        val newTypeface = typeface ?: return
        // A style the old typeface had but the new one lacks is faked, so bold or italic text
        // stays bold or italic.
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        // Keeps the style bits the old face had and the new one lacks: BOLD_ITALIC text given a
        // BOLD face gives 2, so only italic is faked.
        val fake = oldStyle and newTypeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newTypeface
    }
}
