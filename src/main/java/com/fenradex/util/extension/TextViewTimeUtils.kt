/*
 * Appends a colored time label to a TextView's text and reshapes the result once, after the first
 * layout. addTextWithTime first sets the text, two spaces and the label, so the pre-draw listener
 * can read the real lineCount. If the text fits on a single line, the label moves onto its own
 * line. If it runs past lineLimit lines, the text is cut on the last allowed line to leave room
 * for "...", two spaces and the label. getCharacterOffset turns that pixel room into a character
 * offset.
 */
package com.fenradex.util.extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.addTextWithTime(
    text: CharSequence,
    lineLimit: Int,
    timeText: String,
    @ColorInt color: Int = Color.parseColor("#717171")
) {
    val builder = SpannableStringBuilder()
    builder.append(text)
    builder.append("  ") // Add spaces before the timeText.
    val colorSpan = ForegroundColorSpan(color)
    val colorSpanFrom = builder.length
    builder.append(timeText)
    builder.setSpan(colorSpan, colorSpanFrom, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = SpannedString(builder)

    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the listener runs only once; setting text below would otherwise
            // bring it back on the next pre-draw.
            viewTreeObserver.removeOnPreDrawListener(this)

            if (lineCount == 1) { // If there is only one line, place the timeText on a new line.
                val newLineBuilder = SpannableStringBuilder()
                newLineBuilder.append(text)
                newLineBuilder.append("\n") // Add a new line.
                val newLineColorSpan = ForegroundColorSpan(color)
                val newLineColorSpanFrom = newLineBuilder.length
                newLineBuilder.append(timeText)
                newLineBuilder.setSpan(
                    newLineColorSpan,
                    newLineColorSpanFrom,
                    newLineBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                this@addTextWithTime.text = SpannedString(newLineBuilder)
            } else if (lineCount > lineLimit) {
                val ellipsizedText = "..."
                val timeTextWidthWithSpace = paint.measureText("$ellipsizedText  $timeText")

                // lineLimit - 1 is the zero-based index of the last allowed line; with a width of
                // 500 and a suffix of 120 px, x is 380. The layout also holds the spaces and
                // label, so the offset is clamped to the length of text.
                val offset = getCharacterOffset(width - timeTextWidthWithSpace.toInt(), lineLimit - 1).coerceIn(0, text.length)
                val firstTextHalf = text.subSequence(0, offset).trimEnd()

                val newBuilder = SpannableStringBuilder()
                newBuilder.append(firstTextHalf)
                newBuilder.append("$ellipsizedText  ")
                val colorSpanNew = ForegroundColorSpan(color)
                val colorSpanFromNew = newBuilder.length
                newBuilder.append(timeText)
                newBuilder.setSpan(
                    colorSpanNew,
                    colorSpanFromNew,
                    newBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                this@addTextWithTime.text = SpannedString(newBuilder)
            } else {
                return true
            }

            // Returning false skips this frame so the new text is laid out before it shows; the
            // unchanged case returns true above.
            return false
        }
    })
}

private fun TextView.getCharacterOffset(x: Int, line: Int): Int {
    var x = x
    x += scrollX
    x -= totalPaddingLeft
    return when {
        x < layout.getLineLeft(line) -> layout.getLineStart(line)
        x > layout.getLineRight(line) -> layout.getLineEnd(line)
        else -> {
            var offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // The nearest offset may lie right of x, so stepping back one picks the character
            // under x.
            if (x.toFloat() < layout.getPrimaryHorizontal(offset)) {
                offset -= 1
            }
            offset
        }
    }
}
