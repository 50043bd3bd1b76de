package com.fenradex.util.extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Shows the full text, then after layout cuts it to lineLimit lines and appends readMoreText. A
 * tap restores the full text.
 */
fun TextView.addReadMoreText(
    text: String,
    lineLimit: Int,
    readMoreText: String,
    @ColorInt color: Int = Color.parseColor("#696969")
) {
    this.text = text
    this.viewTreeObserver.addOnPreDrawListener(object :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so this runs for one pre-draw only, because setting the text below
            // would trigger it again.
            viewTreeObserver.removeOnPreDrawListener(this)

            // The text fits, so returning true lets this frame draw. Any click listener left from
            // an earlier cut is cleared.
            if (lineCount <= lineLimit) {
                setOnClickListener(null)
                return true
            } else {
                // Width of two spaces plus readMoreText, kept free at the end of the last kept
                // line.
                val readMoreWidth = paint.measureText("  ${readMoreText}")

                // Character offset on the last kept line, index lineLimit - 1, where the reserved
                // width begins.
                val offset = getCharacterOffset(width - readMoreWidth.toInt(), lineLimit - 1)
                var firstTextHalf = this@addReadMoreText.text.substring(0, offset).trimEnd()

                //Using layout.getLineEnd(), For checking 1st line is connected to 2nd line or not,
                //If yes put new line between them
                (lineLimit - 2 downTo 0).forEach {
                    // Walking from later lines to earlier ones keeps each earlier lineEnd valid
                    // after a newline is inserted.
                    val lineEnd = layout.getLineEnd(it)
                    if (lineEnd < firstTextHalf.length && firstTextHalf[lineEnd - 1] != '\n') {
                        firstTextHalf =
                            firstTextHalf.substring(0, lineEnd) + "\n" + firstTextHalf.substring(
                                lineEnd
                            )
                    }
                }
                val spannable = SpannableStringBuilder()
                spannable.append(firstTextHalf)
                spannable.append("  ")

                val colorSpan = ForegroundColorSpan(color)
                val colorSpanFrom = spannable.length
                val underlineSpan = UnderlineSpan()
                val underlineSpanFrom = spannable.length
                spannable.append(readMoreText)
                spannable.setSpan(
                    underlineSpan,
                    underlineSpanFrom,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    colorSpan,
                    colorSpanFrom,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                this@addReadMoreText.text = SpannedString(spannable)

                // Restores the full text captured as a parameter, not the view's current text.
                setOnClickListener {
                    this@addReadMoreText.text = text
                }
            }
            // Returning false skips this frame, so the replaced text is laid out again before
            // drawing.
            return false
        }
    })
}

/**
 * Maps an x position in view coordinates to a character offset on the given line. A position left
 * of the line gives the line's start, one right of it the line's end.
 */
private fun TextView.getCharacterOffset(x: Int, line: Int): Int {
    var x = x
    x += scrollX
    x -= totalPaddingLeft
    if (x < layout.getLineLeft(line)) {
        return layout.getLineStart(line)
    } else if (x > layout.getLineRight(line)) {
        return layout.getLineEnd(line)
    } else {
        var offset = layout.getOffsetForHorizontal(line, x.toFloat())

        //convert x-coordinate to nearest character offset
        // because getOffsetForHorizontal will return nearest,
        // if you click at first half of character then it deducts 1 from the offset
        if (x.toFloat() < layout.getPrimaryHorizontal(offset)) {
            offset -= 1
        }
        return offset
    }
}
