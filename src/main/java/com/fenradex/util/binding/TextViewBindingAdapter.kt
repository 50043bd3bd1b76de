/*
 * Provides data binding adapters that set the text of TextView and EditText: words split onto
 * lines, fade-in text, bold, strikethrough and underline spans, sizes in pixels, pattern-styled
 * text, and colouring of EditText text beyond a length limit. Each adapter builds its text, often
 * with spans set over the whole string, then assigns it once; several return early on null and
 * leave the previous text shown.
 */
package com.fenradex.util.binding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.fenradex.R
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.fontView.BaseTextView
import com.fenradex.util.extension.setTextWithFade
import com.fenradex.util.extension.spannableFromStyledString
import com.fenradex.util.extension.StyledStringRegex
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    /**
     * Text with each word on its own line
     */
    @BindingAdapter("spacedText")
    @JvmStatic
    fun TextView.setSpacedText(title: String?) {
        // Splits on single spaces, so "Big red box" becomes three lines and a double space yields
        // an empty line; null clears the text.
        text = title?.split(" ")?.joinToString("\n") ?: ""
    }

    /**
     * Set Fade In Text
     */
    @BindingAdapter("fadeText")
    @JvmStatic
    fun setFadeText(textView: TextView, text: CharSequence?) = textView.setTextWithFade(text)

    /**
     * Text with line through
     */
    @Deprecated("Use spannedText instead", replaceWith = ReplaceWith("spannedText(value, strikeThrough = true)"))
    @BindingAdapter("strikeThroughText")
    @JvmStatic
    fun TextView.setStrikeThroughText(value: String?) = spannedText(value, strikeThrough = true)

    /**
     * Text with underline
     */
    @Deprecated("Use spannedText instead", replaceWith = ReplaceWith("spannedText(value, underlined = true)"))
    @BindingAdapter("underlinedText")
    @JvmStatic
    fun TextView.setUnderlinedText(value: String?) = spannedText(value, underlined = true)

    /**
     * Spanned Text View
     * @param bold Set text to bold font
     */
    @BindingAdapter(
        "spannedText",
        "spannedText_bold",
        "spannedText_strikeThrough",
        "spannedText_underlined",
        requireAll = false
    )
    @JvmStatic
    fun TextView.spannedText(
        value: String?,
        bold: Boolean = false,
        strikeThrough: Boolean = false,
        underlined: Boolean = false
    ) {
        // Null keeps whatever text is already shown; the two deprecated adapters forward here too.
        if (value == null) return

        val spannableValue = SpannableStringBuilder()

        val start = spannableValue.length

        // Spans are collected first, the text is appended in also, then each span is set over the
        // whole appended range; setting them before the append would cover nothing.
        buildList {
            if (bold) add(
                CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                        context,
                        if ((this@spannedText as? BaseTextView)?.isRounded == true) R.font.open_runde_semibold else R.font.inter_semibold
                    )
                )
            )
            if (strikeThrough) add(StrikethroughSpan())
            if (underlined) add(UnderlineSpan())
        }.also {
            spannableValue.append(value)
        }.onEach {
            spannableValue.setSpan(it, start, spannableValue.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        text = SpannedString(spannableValue)
    }

    /**
     * Set TextSize via Dimension Resource
     */
    @BindingAdapter("android:textSize")
    @JvmStatic
    fun setTextSizeDimension(textView: TextView, textSize: Float) {
        // Bound values from dimension resources arrive already in pixels, so applying them as px
        // avoids a second scaling by density or font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    @JvmStatic
    @BindingAdapter(value = ["styledText", "styledText_regex", "styledText_fade"], requireAll = false)
    fun TextView.setStyledText(value: String?, regex: StyledStringRegex?, fade: Boolean = false) {
        if (value == null) return

        var spannableValue: Spannable?

        if (regex == null) {
            // A null regex falls back to the overload without one.
            spannableValue = context.spannableFromStyledString(value)
        } else {
            spannableValue = context.spannableFromStyledString(value, regex)
        }

        if (fade) setTextWithFade(spannableValue)
        else text = spannableValue
    }

    @JvmStatic
    @BindingAdapter(value = ["textWithVisualLimit", "textWithVisualLimit_maxLength"], requireAll = true)
    fun EditText.setTextWithVisualLimit(value: String?, maxLength: Int) {
        if (value == null) {
            setText("")
            return
        }

        // Read before setText, which can move the cursor.
        val cursorPosition = selectionStart

        val spannable = SpannableStringBuilder()
        // Text is never truncated: with maxLength 5, "abcdefgh" keeps "abcde" plain and shows
        // "fgh" in the limit colour.
        if (value.length <= maxLength)
            spannable.append(value)
        else {
            spannable.append(value.substring(0, maxLength))

            val limitColor = Color.parseColor("#C13514")

            val start = spannable.length
            spannable.append(value.substring(maxLength))
            spannable.setSpan(
                ForegroundColorSpan(limitColor),
                start,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        setText(SpannedString(spannable))
        try {
            // Clamped to the new length, so a cursor at 10 in text now 8 long lands at 8; any
            // exception from setSelection is ignored and the cursor stays where setText put it.
            setSelection(cursorPosition.coerceAtMost(value.length))
        } catch (e: Exception) {
        }

    }

}
