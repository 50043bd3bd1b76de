/*
 * Sets the text, then, once it has been laid out before drawing, cuts it to maxLines and appends
 * an underlined colored read-more label if it overflows. A click restores the full text. The cut
 * point on the last line leaves room for the label, and earlier lines get explicit breaks so the
 * shortened text wraps where the full text did.
 */
package com.fenradex.others.util

import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.underline

fun TextView.addReadMoreText(
    text: String,
    maxLines: Int,
    readMoreText: String,
    @ColorInt readMoreColor: Int = 0xFF696969.toInt()
) {
    val originalText = text
    setText(text)
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing the listener first makes this run only once, even though the text changes
            // below.
            viewTreeObserver.removeOnPreDrawListener(this)
            if (lineCount <= maxLines) {
                return true
            }

            // The two leading spaces match the separator appended before the label.
            val readMoreWidth = paint.measureText("  ${readMoreText}")
            var showingTextEndCharacterIndex =
                getCharacterOffset(this@addReadMoreText, width - readMoreWidth.toInt(), maxLines - 1)

            var ellipsizedTextWithoutHtmlTags =
                this@addReadMoreText.text.substring(0, showingTextEndCharacterIndex)
                    .trimEnd()

            // Going bottom-up keeps each inserted newline from shifting the line-end offsets still
            // to be used above it.
            for (i in maxLines - 2 downTo 0) {
                val currentLineEnd = layout.getLineEnd(i)
                if (currentLineEnd < ellipsizedTextWithoutHtmlTags.length && ellipsizedTextWithoutHtmlTags[currentLineEnd - 1] != '\n') {
                    ellipsizedTextWithoutHtmlTags =
                        ellipsizedTextWithoutHtmlTags.substring(0, currentLineEnd) + "\n" +
                                ellipsizedTextWithoutHtmlTags.substring(currentLineEnd)
                }
            }

            this@addReadMoreText.text = buildSpannedString {
                append(ellipsizedTextWithoutHtmlTags)
                append("  ")

                color(readMoreColor) {
                    underline {
                        append(readMoreText)
                    }
                }
            }

            setOnClickListener {
                setText(originalText)
            }

            // Returning false cancels this frame, so the next draw shows the shortened text.
            return false
        }
    })
}

/**
 * Maps a view x to a layout offset on one line, clamping to the line's start or end outside its
 * bounds.
 */
private fun getCharacterOffset(textView: TextView, x: Int, line: Int): Int {
    // Calculate the X offset.
    val adjustedX = x + textView.scrollX - textView.totalPaddingLeft
    val layout = textView.layout
    // Left of the line keeps none of it; right of the line keeps all of it.
    if (adjustedX < layout.getLineLeft(line)) {
        return layout.getLineStart(line)
    }
    if (adjustedX > layout.getLineRight(line)) {
        return layout.getLineEnd(line)
    }
    // The nearest offset may lie right of x; stepping back then keeps the cut at or before x.
    val offset = layout.getOffsetForHorizontal(line, adjustedX.toFloat())
    // Step back one character when the position lies before the start of the found offset.
    return if (adjustedX < layout.getPrimaryHorizontal(offset)) offset - 1 else offset
}
