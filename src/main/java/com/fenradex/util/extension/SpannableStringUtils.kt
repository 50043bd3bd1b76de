/*
 * Builds styled text in two ways: builder helpers that span whatever their block appends, and a
 * parser that strips paired marker tokens from a string and styles the text between them. The
 * parser first removes all markers to get the plain text. It then walks the same regex matches
 * over the original string, shifting each range left by the marker characters already removed, and
 * maps each match's token to spans through generateSpanables. Any parsing failure falls back to
 * the unstyled, stripped text.
 */
package com.fenradex.util.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan

import androidx.core.content.res.ResourcesCompat

import com.fenradex.R
import com.fenradex.library.customViews.CustomClickableSpan
import com.fenradex.library.customViews.CustomTypefaceSpan

import kotlin.text.Regex

/**
 * The start is read before the block runs, so the span covers exactly the text the block appends.
 * INCLUSIVE_EXCLUSIVE extends the span only to text inserted later at its start.
 */
inline fun SpannableStringBuilder.clickable(
    noinline onClick: () -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
) = apply {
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
    // Replaces each match with its first non-empty capture, which is the inner text; an empty
    // inner text leaves nothing behind.
    val stringValue = styledString.replace(styledStringRegex.regex) { matched ->
        matched.groupValues.drop(1).firstOrNull { it.isNotEmpty() } ?: ""
    }

    try {
        val spannableStringBuilder = SpannableStringBuilder(stringValue)
        val regex = styledStringRegex.regex
        val regexMatches = regex.findAll(styledString).toList()

        val stringStartIndexOffset = 0
        val font = ResourcesCompat.getFont(
            this,
            if (roundedFont) R.font.open_runde_semibold else R.font.inter_semibold
        )
        // Each match shifts later spans left by the length of the markers already stripped
        regexMatches.fold(stringStartIndexOffset) { startIndexOffset, matched ->
            var groupIndex = -1
            // In each match, only the chosen alternative's group is non-null, and its position
            // picks the param. single throws if the count is not one, which lands in the catch.
            val group = matched.groups
                .filterIndexed { index, matchGroup ->
                    (index > 0 && matchGroup != null).also { if (it) groupIndex = index - 1 }
                }
                .single()!!
            // Ranges are inclusive. For "a *bc* d" the match is 2..5 and the group is 3..4, so
            // groupLength is 1, totalLength is 3 and the markers are 2. That gives start 2 and end
            // 5-2+1 = 4, which covers "bc" at 2..3 in "a bc d".
            val groupLength = group.range.last - group.range.first
            val totalLength = matched.range.last - matched.range.first
            val innerGroupEmptyLength = totalLength - groupLength
            val start = matched.range.first - startIndexOffset
            val end = matched.range.last - startIndexOffset - innerGroupEmptyLength + 1
            val style = styledStringRegex.params[groupIndex].second
            generateSpanables(font, style).forEach { spannable ->
                spannableStringBuilder.setSpan(
                    spannable, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Later matches lie after this one, so they shift left by all markers removed so far.
            startIndexOffset + innerGroupEmptyLength
        }
        return spannableStringBuilder
    } catch (e: Exception) {
        e.printStackTrace()
        return SpannableString.valueOf(stringValue)
    }
}

/**
 * Escapes each metacharacter in a token and puts a lazy group between two copies, so "*" becomes
 * \*(.*?)\*. Alternatives are joined with |, so capture group i+1 belongs to params[i]. The lazy
 * dot stops at the first closing token and does not cross line breaks.
 */
internal fun styledStringRegexFromParams(params: List<Pair<String, SpanType>>): Regex {
    val pattern = params
        .joinToString(separator = "|", prefix = "", postfix = "") { (token, _) ->
            val tokenPattern = token.map {
                if (escapeCharRegex.matches(it.toString())) "\\$it" else "$it"
            }.joinToString("")
            tokenPattern + "(.*?)" + tokenPattern
        }
    return pattern.toRegex()
}

private fun generateSpanables(
    typeface: Typeface?,
    type: SpanType
): List<Any> {
    return when (type) {
        SpanType.Bold -> listOf(
            CustomTypefaceSpan(typeface)
        )
        SpanType.Underline -> listOf(
            UnderlineSpan()
        )
        is SpanType.Clickable -> listOf(
            CustomClickableSpan(type.onClick), UnderlineSpan()
        )
        is SpanType.TextColor -> listOf(
            ForegroundColorSpan(type.color)
        )
        is SpanType.BackgroundColor -> listOf(
            BackgroundColorSpan(type.color)
        )
        SpanType.Light -> listOf(
            ForegroundColorSpan(0xFF737373.toInt())
        )
        is SpanType.Relative -> listOf(
            RelativeSizeSpan(type.scale)
        )
        is SpanType.Multiple -> mutableListOf<Any>().also { list ->
            type.types.forEach { list.addAll(generateSpanables(typeface, it)) }
        }
    }
}

/**
 * Must stay above defaultStyledStringRegex: top-level properties initialize in declaration order,
 * and building the default regex reads this one.
 */
private val escapeCharRegex = "[\\\\^\$.|?*+()\\[\\]{}]".toRegex()

private val defaultStyledStringRegex = StyledStringRegex("*" to SpanType.Bold)
