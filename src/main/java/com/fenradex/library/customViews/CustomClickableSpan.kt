/*
 * Runs a callback when the spanned text is tapped. The empty updateDrawState leaves the text paint
 * untouched, so no link color or underline is drawn.
 */
package com.fenradex.library.customViews

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Cancels click or long-press events already queued on the widget, so only this callback
        // acts on the tap.
        widget.cancelPendingInputEvents()
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {}
}
