/*
 * A ClickableSpan that runs the given lambda when tapped and keeps the text's paint unchanged.
 */
package com.fenradex.others.ui.customview

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Drops the widget's pending click and long-press so the tap is handled only here.
        widget.cancelPendingInputEvents()
        onClick.invoke()
    }

    /**
     * Left empty so the default link color and underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {

    }
}
