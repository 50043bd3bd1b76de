/*
 * Adds spans to builder text: clickable and font wrap whatever their block appends.
 * spannableFromStyledString strips delimiter-marked runs down to their inner text, then styles
 * each run at its position, shifted left by the delimiter characters removed before it. Any
 * failure while building spans returns the stripped text unstyled.
 */
package com.fenradex.others.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.res.ResourcesCompat
import com.fenradex.R
import com.fenradex.others.ui.customview.CustomClickableSpan
import com.fenradex.library.customViews.CustomTypefaceSpan

/**
 * Recording the length before the block runs makes the span cover exactly the appended text;
 * INCLUSIVE_EXCLUSIVE grows it only for text inserted at its start.
 */
inline fun SpannableStringBuilder.clickable(noinline onClick: () -> Unit , builderAction: SpannableStringBuilder.() -> Unit) =
    apply {
        val span = CustomClickableSpan(onClick)
        val start = length
        builderAction()
        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

inline fun SpannableStringBuilder.font(
    typeface: Typeface?,
    builderAction: SpannableStringBuilder.() -> Unit
) = apply {
    val span = CustomTypefaceSpan(typeface)
    val start = length
    builderAction()
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun Context.spannableFromStyledString(
    styledString: String,
    styledStringRegex: StyledStringRegex = defaultStyledStringRegex,
    roundedFont: Boolean = false
): Spannable {
    // For three params this builds "$1$2$3"; only the matched alternative's group is set, so each
    // match becomes its inner text alone.
    val replacement = List(styledStringRegex.params.size) {
        "$" + (it + 1)
    }.joinToString("")

    val string = styledString.replace(styledStringRegex.regex, replacement)

    return try {
        val spannable = SpannableStringBuilder(string)

        // Span indices refer to the replaced string, so they are shifted
        // by the delimiters removed before each match.

        val matchResults = styledStringRegex.regex.findAll(styledString).toList()
        val font =
            ResourcesCompat.getFont(this, if (roundedFont) R.font.open_runde_semibold else R.font.inter_semibold)
        var indexDiff = 0

        matchResults.forEach {
            // Each match has exactly one non-null group, the one of the matched alternative; group
            // 0 is the whole match and is skipped.
            val targetGroup = it.groups.withIndex().filter { it.value != null && it.index > 0 }.single()
            // Group n belongs to the n-th param, so n-1 indexes params.
            val targetGroupIndex = targetGroup.index - 1
            val targetGroupRange = targetGroup.value!!.range

            // The substitution length is the number of delimiter characters removed by the
            // replacement; it shifts the indices of the following matches.
            val substitutionLength = (it.range.last - it.range.first) - (targetGroupRange.last - targetGroupRange.first)
            // Example: "a *bc* d" gives match 2..5 and group 3..4, so substitutionLength is 2,
            // start 2 and end 5-2+1=4, covering "bc" in "a bc d"; indexDiff then becomes 2.
            val currentStartIndexDiff = it.range.first - indexDiff
            val currentEndIndexDiff = it.range.last - indexDiff - substitutionLength + 1

            // Clickable adds an underline besides the click span.
            val styles = when (val spanType = styledStringRegex.params[targetGroupIndex].second) {
                is SpanType.Bold -> listOf(CustomTypefaceSpan(font))
                is SpanType.Underline -> listOf(UnderlineSpan())
                is SpanType.Light -> listOf(ForegroundColorSpan(0xFF737373.toInt()))
                is SpanType.Clickable -> listOf(
                    CustomClickableSpan(spanType.onClick),
                    UnderlineSpan()
                )
            }

            styles.forEach { span ->
                spannable.setSpan(
                    span,
                    currentStartIndexDiff,
                    currentEndIndexDiff,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            indexDiff += substitutionLength
        }

        spannable
    } catch (e: Exception) {
        e.printStackTrace()
        // The fallback keeps the delimiter-free text.
        SpannableString.valueOf(string)
    }
}

internal val escapeCharRegex = Regex("[\\\\^\\$\\.\\|\\?\\*\\+\\(\\)\\[\\]\\{\\}]")

private val defaultStyledStringRegex = StyledStringRegex("*" to SpanType.Bold)

/**
 * Joins one "delim(.*?)delim" alternative per param, each with one group in param order; the lazy
 * group stops at the first closing delimiter, and . does not cross line breaks.
 */
internal fun styledStringRegexFromParams(params: List<Pair<String, SpanType>>) = Regex(
    params.joinToString(separator = "|") { (str, _) ->
        // Escape regex metacharacters in the delimiter.
        str.map {
            // For example, "*" becomes "\*", giving \*(.*?)\*.
            if (escapeCharRegex.matches(it.toString())) "\\$it"
            else it.toString()
        }.joinToString("").let { escapedStr -> "$escapedStr(.*?)$escapedStr" }
    }
)
